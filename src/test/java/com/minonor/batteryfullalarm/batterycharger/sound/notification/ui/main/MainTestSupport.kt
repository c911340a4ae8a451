package com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main

import android.app.Activity
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the main screen's tests share: a battery broadcast, starting a screen, letting time pass. */
object MainTestSupport {
    fun battery(
        level: Int,
        scale: Int = 100,
        temperature: Int = 300,
        voltage: Int = 4000,
        health: Int = BatteryManager.BATTERY_HEALTH_GOOD,
        status: Int = BatteryManager.BATTERY_STATUS_DISCHARGING,
        technology: String = "Li-ion",
    ): Intent = Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, level)
        .putExtra(BatteryManager.EXTRA_SCALE, scale)
        .putExtra(BatteryManager.EXTRA_TEMPERATURE, temperature)
        .putExtra(BatteryManager.EXTRA_VOLTAGE, voltage)
        .putExtra(BatteryManager.EXTRA_HEALTH, health)
        .putExtra(BatteryManager.EXTRA_STATUS, status)
        .putExtra(BatteryManager.EXTRA_TECHNOLOGY, technology)

    /** Sends a battery broadcast as the system does (sticky) and lets the receivers run. */
    fun send(intent: Intent) {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(intent)
        idle()
    }

    fun idle(seconds: Long = 3) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        return activity
    }

    /** Every activity the screen started since the last call, oldest first. */
    fun started(activity: Activity): List<Intent> =
        generateSequence { shadowOf(activity).nextStartedActivity }.toList()
}
