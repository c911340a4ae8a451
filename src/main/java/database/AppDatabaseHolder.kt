package database

import android.content.Context
import com.minonor.batteryfullalarm.batterycharger.sound.notification.api.local.AppDatabase

/**
 * Holds the app's one database, set by BaseApplication.onCreate and read by ChargingDao, and
 * stores whether an alarm is active (sounding and flashing). The service, the alert, the preview
 * and the splash clear that flag when they stop or cancel the alarm's flash work.
 */
internal object AppDatabaseHolder {
    @JvmField
    var instance: AppDatabase? = null

    const val PREFERENCES = "alarm_state"
    const val KEY_ENABLED = "enabled"

    @JvmStatic
    fun setEnabled(context: Context, enabled: Boolean) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(KEY_ENABLED, enabled).apply()
    }
}
