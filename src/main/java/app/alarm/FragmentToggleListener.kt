package app.alarm

import android.widget.CompoundButton

/**
 * kind picks the flag: 0 chargingAlarm, 1 unplugAlarm, 2 fullAlarm, 3 lowAlarm, and any other
 * value enabled. This numbering differs from AlarmToggleListener.
 */
class FragmentToggleListener(val fragment: BatteryAlarmFragment, val kind: Int) :
    CompoundButton.OnCheckedChangeListener {

    /**
     * Data is persisted before any service call, even when batteryData is null and nothing
     * changed.
     */
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val currentData = fragment.batteryData
                if (currentData != null) {
                    fragment.batteryData = currentData.copy(chargingAlarm = isChecked)
                }
                fragment.persistBatteryData()
                // Turning an alarm on starts the service if it is not running, otherwise sends it
                // the new data. Turning one off only sends the data and never stops the service.
                if (isChecked) {
                    // baseActivity must be non-null, so the fragment has to be attached when the
                    // switch changes.
                    if (!fragment.isAlarmServiceRunning(fragment.baseActivity!!)) {
                        fragment.startAlarmService()
                    } else {
                        // batteryData is read again so the data sent holds the flag just written.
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
            1 -> {
                val currentData = fragment.batteryData
                if (currentData != null) {
                    fragment.batteryData = currentData.copy(unplugAlarm = isChecked)
                }
                fragment.persistBatteryData()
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
                    fragment.batteryData = currentData.copy(fullAlarm = isChecked)
                }
                fragment.persistBatteryData()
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
            // lowAlarm and enabled are only persisted. The service is neither started nor sent
            // data.
            3 -> {
                val currentData = fragment.batteryData
                if (currentData != null) {
                    fragment.batteryData = currentData.copy(lowAlarm = isChecked)
                }
                fragment.persistBatteryData()
            }
            else -> {
                val currentData = fragment.batteryData
                if (currentData != null) {
                    fragment.batteryData = currentData.copy(enabled = isChecked)
                }
                fragment.persistBatteryData()
            }
        }
    }

}
