/*
 * Fragment counterpart of the activity's switch handling: each toggle copies the fragment's
 * batteryData with one flag changed and calls persistBatteryData. For the full, low and
 * temperature alarms (kinds 0 to 2), switching on starts the alarm service if it is not running,
 * or otherwise sends it the new data. Switching off always sends the data. The running-service
 * check goes through the fragment's baseActivity, which must be non-null whenever one of these
 * alarms is switched on.
 */
package app.alarm

import android.widget.CompoundButton

/**
 * kind picks the flag: 0 fullBatteryStatus, 1 lowBatteryStatus, 2 temperatureBatterStatus, 3
 * batteryIsVibration, and any other value flashBatteryStatus. This numbering differs from AlarmToggleListener.
 */
class FragmentToggleListener(val fragment: BatteryAlarmFragment, val kind: Int) :
    CompoundButton.OnCheckedChangeListener {

    /**
     * Writing batteryData before persistBatteryData and sendBatteryData lets both see the changed
     * flag. A null batteryData skips the write, but persisting and the service calls still happen.
     */
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val currentData = fragment.batteryData
                if (currentData != null) {
                    fragment.batteryData = currentData.copy(fullBatteryStatus = isChecked)
                }
                fragment.persistBatteryData()
                if (isChecked) {
                    // baseActivity!! throws when it is null. This path is reached only when
                    // switching on, so switching off never needs it.
                    if (!fragment.isAlarmServiceRunning(fragment.baseActivity!!)) {
                        fragment.startAlarmService()
                    } else {
                        val currentDataForSend = fragment.batteryData
                        if (currentDataForSend != null) {
                            fragment.sendBatteryData(currentDataForSend)
                        }
                    }
                } else {
                    // The off path has no running check, so the updated data is sent whether or
                    // not the service is up.
                    val currentDataForSend = fragment.batteryData
                    if (currentDataForSend != null) {
                        fragment.sendBatteryData(currentDataForSend)
                    }
                }
            }
            1 -> {
                val currentData = fragment.batteryData
                if (currentData != null) {
                    fragment.batteryData = currentData.copy(lowBatteryStatus = isChecked)
                }
                fragment.persistBatteryData()
                // Same on/off sequence as kind 0, applied to lowBatteryStatus.
                if (isChecked) {
                    if (!fragment.isAlarmServiceRunning(fragment.baseActivity!!)) {
                        fragment.startAlarmService()
                    } else {
                        val currentDataForSend = fragment.batteryData
                        if (currentDataForSend != null) {
                            fragment.sendBatteryData(currentDataForSend)
                        }
                    }
                } else {
                    val currentDataForSend = fragment.batteryData
                    if (currentDataForSend != null) {
                        fragment.sendBatteryData(currentDataForSend)
                    }
                }
            }
            2 -> {
                val currentData = fragment.batteryData
                if (currentData != null) {
                    fragment.batteryData = currentData.copy(temperatureBatterStatus = isChecked)
                }
                fragment.persistBatteryData()
                // Same sequence for temperatureBatterStatus. Its unit and threshold are set by
                // FragmentUnitClickListener and TemperatureSeekListener, which only persist.
                if (isChecked) {
                    if (!fragment.isAlarmServiceRunning(fragment.baseActivity!!)) {
                        fragment.startAlarmService()
                    } else {
                        val currentDataForSend = fragment.batteryData
                        if (currentDataForSend != null) {
                            fragment.sendBatteryData(currentDataForSend)
                        }
                    }
                } else {
                    val currentDataForSend = fragment.batteryData
                    if (currentDataForSend != null) {
                        fragment.sendBatteryData(currentDataForSend)
                    }
                }
            }
            // Vibration and flash are only persisted. The service is neither started nor sent
            // data.
            3 -> {
                val currentData = fragment.batteryData
                if (currentData != null) {
                    fragment.batteryData = currentData.copy(batteryIsVibration = isChecked)
                }
                fragment.persistBatteryData()
            }
            else -> {
                // Any kind above 3, or any negative kind, falls here and sets flashBatteryStatus.
                val currentData = fragment.batteryData
                if (currentData != null) {
                    fragment.batteryData = currentData.copy(flashBatteryStatus = isChecked)
                }
                fragment.persistBatteryData()
            }
        }
    }

}
