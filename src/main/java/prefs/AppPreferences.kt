package prefs

import app.battery.storage.ChargingDao
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.BatteryData

object AppPreferences {
    /** The stored alarm settings, or the defaults while none are stored. */
    @JvmStatic
    fun getBatteryData(): BatteryData = ChargingDao.getBatteryData() ?: BatteryData()
}
