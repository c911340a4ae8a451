package home

import app.battery.storage.ChargingDao
import viewmodel.BatteryViewModel

/**
 * The main screen's view model, shared with its Home tab: the battery broadcast that MainActivity's
 * receiver puts in batteryIntent and the stored alarm settings in batteryState.
 */
class MainViewModel : BatteryViewModel() {
    val repository = ChargingDao()
}
