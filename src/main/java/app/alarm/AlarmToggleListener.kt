/*
 * Handles a switch on the alarm screen of a BatteryAlarmActivity by copying batteryData with one
 * flag changed and then calling launchBatteryUpdate. For the three alarm flags (kinds 1 to 3) it
 * also reaches the alarm service. Switching on starts the service when isAlarmServiceRunning
 * reports it is not running, and otherwise sends the new data. Switching off always sends the
 * data. Vibration and flash only update the data and launch the update.
 */
package app.alarm

import android.widget.CompoundButton
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.alarm.BatteryAlarmActivity

/**
 * One listener per switch. kind picks the flag of batteryData it writes: 0 batteryIsVibration, 1
 * fullBatteryStatus, 2 lowBatteryStatus, 3 temperatureBatterStatus, any other flashBatteryStatus. FragmentToggleListener
 * numbers its kinds differently.
 */
class AlarmToggleListener(val activity: BatteryAlarmActivity, val kind: Int) :
    CompoundButton.OnCheckedChangeListener {

    /**
     * The store comes before launchBatteryUpdate and sendBatteryData so that both read the new
     * flag. If batteryData is null nothing is stored, but the update still runs, and for kinds 1
     * to 3 so does the service start or send.
     */
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val currentData = activity.batteryData
                if (currentData != null) {
                    activity.batteryData = currentData.copy(batteryIsVibration = isChecked)
                }
                activity.launchBatteryUpdate()
            }
            1 -> {
                val currentData = activity.batteryData
                if (currentData != null) {
                    activity.batteryData = currentData.copy(fullBatteryStatus = isChecked)
                }
                activity.launchBatteryUpdate()
                // Starting the service is the one path that skips sendBatteryData. A running
                // service gets the whole copied batteryData, not just the changed flag.
                if (isChecked) {
                    if (!activity.isAlarmServiceRunning(activity)) {
                        activity.startAlarmService()
                    } else {
                        val currentDataForSend = activity.batteryData
                        if (currentDataForSend != null) {
                            activity.sendBatteryData(currentDataForSend)
                        }
                    }
                } else {
                    // Turning an alarm off sends the data even when isAlarmServiceRunning would
                    // report false, because this path makes no check.
                    val currentDataForSend = activity.batteryData
                    if (currentDataForSend != null) {
                        activity.sendBatteryData(currentDataForSend)
                    }
                }
            }
            2 -> {
                val currentData = activity.batteryData
                if (currentData != null) {
                    activity.batteryData = currentData.copy(lowBatteryStatus = isChecked)
                }
                activity.launchBatteryUpdate()
                // Same start-or-send sequence as kind 1, driven by lowBatteryStatus.
                if (isChecked) {
                    if (!activity.isAlarmServiceRunning(activity)) {
                        activity.startAlarmService()
                    } else {
                        val currentDataForSend = activity.batteryData
                        if (currentDataForSend != null) {
                            activity.sendBatteryData(currentDataForSend)
                        }
                    }
                } else {
                    val currentDataForSend = activity.batteryData
                    if (currentDataForSend != null) {
                        activity.sendBatteryData(currentDataForSend)
                    }
                }
            }
            3 -> {
                val currentData = activity.batteryData
                if (currentData != null) {
                    activity.batteryData = currentData.copy(temperatureBatterStatus = isChecked)
                }
                activity.launchBatteryUpdate()
                // Same sequence again for temperatureBatterStatus. The temperature panel's own
                // unit and seek listeners update batteryData but never start the service or send
                // data.
                if (isChecked) {
                    if (!activity.isAlarmServiceRunning(activity)) {
                        activity.startAlarmService()
                    } else {
                        val currentDataForSend = activity.batteryData
                        if (currentDataForSend != null) {
                            activity.sendBatteryData(currentDataForSend)
                        }
                    }
                } else {
                    val currentDataForSend = activity.batteryData
                    if (currentDataForSend != null) {
                        activity.sendBatteryData(currentDataForSend)
                    }
                }
            }
            else -> {
                // Flash, like vibration in kind 0, only changes the stored flag and launches the
                // update.
                val currentData = activity.batteryData
                if (currentData != null) {
                    activity.batteryData = currentData.copy(flashBatteryStatus = isChecked)
                }
                activity.launchBatteryUpdate()
            }
        }
    }

}
