/*
 * Checks the battery-info screen against ACTION_BATTERY_CHANGED broadcasts built by the shared
 * battery() helper. A broadcast sent before the activity starts fills the first values. Later
 * broadcasts update the open screen, including the wave level read back through reflection. The
 * temperature unit is read from ChargingDao's BatteryData, so each unit needs its own activity
 * started after it is stored.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.info

import android.os.BatteryManager
import app.battery.storage.ChargingDao
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.BatteryData
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main.MainTestSupport.battery
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main.MainTestSupport.send
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main.MainTestSupport.start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.app.paypremium.ui.PaymentActivity
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main.MainTestSupport.idle
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main.MainTestSupport.started
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import me.itangqi.waveloadingview.WaveLoadingView

@RunWith(RobolectricTestRunner::class)
class BatteryInfoScreenTest {

    /** The level the wave is filled to (the stand-in keeps it in a private field). */
    private fun level(wave: WaveLoadingView): Int =
        WaveLoadingView::class.java.getDeclaredField("progressValue").apply { isAccessible = true }.getInt(wave)

    @Test
    fun showsTheBatteryValuesAsTheyChange() {
        // Sent before the start, so the screen shows these values from the first frame. Technology
        // and health are not passed here; the expected Li-ion and Good come from the helper's
        // values for them.
        send(battery(64, temperature = 315, voltage = 4012, status = BatteryManager.BATTERY_STATUS_CHARGING))
        val activity = start(InfoBatteryActivity::class.java)
        val screen = activity.binding
        assertEquals("Li-ion", screen.technology.text.toString())
        assertEquals("4012", screen.voltage.text.toString())
        assertEquals("Good", screen.health.text.toString())
        assertEquals("Charging", screen.status.text.toString())
        // The temperature arrives in tenths of a degree and is cut to whole degrees: 315 becomes
        // 31.
        assertEquals("31 °C", screen.mTvTemperatureValue.text.toString())
        assertEquals(64, level(screen.mWaveLoadingView))

        // A second broadcast while the screen is open updates every field, so the screen keeps
        // listening after it starts.
        send(battery(20, temperature = 402, voltage = 3650, technology = "Li-poly", status = BatteryManager.BATTERY_STATUS_DISCHARGING))
        assertEquals(20, level(screen.mWaveLoadingView))
        assertEquals("Li-poly", screen.technology.text.toString())
        assertEquals("3650", screen.voltage.text.toString())
        assertEquals("Discharging", screen.statusDetail.text.toString())
        // 402 tenths is 40.2, shown as 40.
        assertEquals("40 °C", screen.mTvTemperatureValue.text.toString())

        started(activity)
        screen.ivPremium.performClick()
        // The payment screen is the last activity started after the premium tap.
        assertEquals(PaymentActivity::class.java.name, started(activity).last().component?.className)
        screen.ivBack.performClick()
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun eachHealthShowsItsOwnWord() {
        val activity = start(InfoBatteryActivity::class.java)
        val words = mapOf(
            BatteryManager.BATTERY_HEALTH_UNKNOWN to "Unknown",
            BatteryManager.BATTERY_HEALTH_GOOD to "Good",
            BatteryManager.BATTERY_HEALTH_OVERHEAT to "Overheat",
            BatteryManager.BATTERY_HEALTH_DEAD to "Dead",
            BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE to "Over voltage",
            BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE to "Failure",
            BatteryManager.BATTERY_HEALTH_COLD to "Cold",
        )
        // One activity takes every health value in turn, so each broadcast replaces the word
        // shown.
        for ((health, word) in words) {
            send(battery(50, health = health))
            assertEquals(word, activity.binding.health.text.toString())
        }
    }

    @Test
    fun temperatureFollowsTheChosenUnit() {
        send(battery(50, temperature = 315))
        // Unit 1 means Fahrenheit. The unit is read when the activity starts, so a new activity is
        // built after each change.
        ChargingDao.insertBatteryData(BatteryData(temperatureBatterSUnit = 1))
        // 31 °C is 87.8 °F, shown as a whole degree
        assertEquals("87 °F", start(InfoBatteryActivity::class.java).binding.mTvTemperatureValue.text.toString())
        ChargingDao.insertBatteryData(BatteryData(temperatureBatterSUnit = 0))
        assertEquals("31 °C", start(InfoBatteryActivity::class.java).binding.mTvTemperatureValue.text.toString())
    }
}
