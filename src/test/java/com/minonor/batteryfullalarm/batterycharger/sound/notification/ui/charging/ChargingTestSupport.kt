package com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.minonor.batteryfullalarm.batterycharger.sound.notification.api.local.AppDatabase
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.CategoryAnimation
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.DataColor
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.DataConfigChargingAnimation
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.DataFontType
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.FontType
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.PrefsHelper
import java.time.Duration

/*
 * What the charging-animation tests share. The database and the settings file are singletons that
 * outlive one test's application, so each test starts from empty ones.
 */

internal fun resetChargingStore() {
    AppDatabase.databaseInstance?.clearAllTables()
    PrefsHelper.preferences = null
    PrefsHelper.open(RuntimeEnvironment.getApplication()).edit().clear().commit()
}

/** Runs the main looper's work due within ms (layout passes, posted work, ad delays). */
internal fun idleFor(ms: Long = 100) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
}

/** Waits for work of other threads (loaders, the apply task) that ends on the main looper. */
internal fun waitUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
        idleFor(50)
    }
}

/** The view holder at position, scrolled into view. */
internal fun RecyclerView.holderAt(position: Int): RecyclerView.ViewHolder {
    idleFor()
    if (width == 0) {
        measure(0, 0)
        layout(0, 0, 1080, 1920)
    }
    scrollToPosition(position)
    idleFor()
    return findViewHolderForAdapterPosition(position)!!
}

/** A charging look with the given animation, fonts and colours, the rest as stored by default. */
internal fun look(
    animation: CategoryAnimation,
    timeFont: String = "NUNITO",
    percentFont: String = "NUNITO",
    timeColor: Int = -1178772,
    percentColor: Int = -1178772,
    vibration: Boolean = false
) = DataConfigChargingAnimation(
    animation,
    FontType(DataFontType(timeFont, true, false), DataFontType(percentFont, true, false)),
    DataColor(timeColor, percentColor), 50, 50, 5, "Single Tap", vibration, 0
)

/** The battery as the system reports it: level of 100, plugged (1 AC, 2 USB, 0 not plugged). */
internal fun sendBattery(level: Int, plugged: Int) {
    RuntimeEnvironment.getApplication().sendStickyBroadcast(
        Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, level)
            .putExtra(BatteryManager.EXTRA_SCALE, 100)
            .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
    )
}
