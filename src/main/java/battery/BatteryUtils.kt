package battery

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R

object BatteryUtils {
    /** The last battery broadcast (sticky), or null before the system has sent one. */
    @JvmStatic
    fun getBatteryIntent(context: Context): Intent? =
        context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

    /** The power source the phone is plugged into (BatteryManager.BATTERY_PLUGGED_*), 0 for none. */
    @JvmStatic
    fun getPlugged(context: Context): Int =
        getBatteryIntent(context)?.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) ?: 0

    /** The battery temperature in whole degrees Celsius (the broadcast gives tenths). */
    @JvmStatic
    fun getTemperature(context: Context): Int =
        (getBatteryIntent(context)?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) ?: 0) / 10

    /** The battery's design capacity in mAh, as the device's power profile gives it; 0 if unknown. */
    @JvmStatic
    fun getBatteryCapacity(context: Context): Int = try {
        val powerProfile = Class.forName("com.android.internal.os.PowerProfile")
            .getConstructor(Context::class.java).newInstance(context)
        (powerProfile.javaClass.getMethod("getBatteryCapacity").invoke(powerProfile) as Double).toInt()
    } catch (e: Exception) {
        0
    }

    /** The text for a BatteryManager status code. */
    @JvmStatic
    fun getBatteryStatus(status: Int?, context: Context): String = context.getString(
        when (status) {
            BatteryManager.BATTERY_STATUS_CHARGING -> R.string.status_charging
            BatteryManager.BATTERY_STATUS_DISCHARGING -> R.string.status_discharging
            BatteryManager.BATTERY_STATUS_FULL -> R.string.status_full
            BatteryManager.BATTERY_STATUS_NOT_CHARGING -> R.string.status_not_charging
            else -> R.string.status_unknown
        }
    )
}
