package viewmodel

import prefs.AppPreferences

/**
 * The battery-info screen's view model: batteryIntent is the battery broadcast, batteryState the
 * stored settings (for the temperature unit), read when the screen first asks for it.
 */
class BatteryInfoViewModel : BatteryViewModel() {
    init {
        batteryState.update(AppPreferences.getBatteryData())
    }
}
