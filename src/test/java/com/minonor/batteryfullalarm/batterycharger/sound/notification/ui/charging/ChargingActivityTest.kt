/*
 * Follows the charging screen from power connected to its close. The service, created over
 * settings with the charging animation on, opens ChargingActivity on the power-connected
 * broadcast. The test builds the screen from that same intent. The stored look sets red time and
 * date, a blue percentage and vibration, and the asserts check that each reaches its view. Power
 * disconnected finishes the screen, and destroying it stops the vibration.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging

import android.content.Intent
import android.graphics.Color
import android.view.View
import app.battery.storage.ChargingDao
import com.minonor.batteryfullalarm.batterycharger.sound.notification.alarm.BatteryAlarmService
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.BatteryData
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.CategoryAnimation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class ChargingActivityTest {

    @Before
    fun setUp() = resetChargingStore()

    @Test
    fun theServiceOpensTheChargingScreenOnPowerAndItClosesWhenPowerGoes() {
        val app = RuntimeEnvironment.getApplication()
        ShadowSettings.setCanDrawOverlays(true)
        ChargingDao.insertBatteryData(BatteryData(animationChargingStatus = true))
        ChargingDao.insertChargingAnimation(
            look(CategoryAnimation("animation/sport/sport1.json", null, false), timeFont = "SERIF",
                timeColor = Color.RED, percentColor = Color.BLUE, vibration = true)
        )
        // Only onCreate runs; the service answers the power broadcast below without a start
        // command.
        Robolectric.buildService(BatteryAlarmService::class.java).create()
        // a plugged phone's battery state is sticky: the screen gets it as it registers
        sendBattery(57, 2)
        // With overlay permission and the charging animation on, this broadcast is what opens the
        // screen.
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        idleFor()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(ChargingActivity::class.java.name, opened.component!!.className)

        val controller = Robolectric.buildActivity(ChargingActivity::class.java, opened).setup()
        val screen = controller.get()
        idleFor()
        val binding = screen.binding
        // Time is two digits, " : ", two digits. Date is text, a comma, then two, two and four
        // digits separated by dashes.
        assertTrue(binding.tvTime.text.matches(Regex("\\d\\d : \\d\\d")))
        assertTrue(binding.tvDate.text.matches(Regex(".+, \\d\\d-\\d\\d-\\d{4}")))
        // The 57 comes from the battery state sent before the screen registered.
        assertEquals("57%", binding.tvPercentCharging.text.toString())
        assertEquals(Color.RED, binding.tvTime.currentTextColor)
        assertEquals(Color.RED, binding.tvDate.currentTextColor)
        assertEquals(Color.BLUE, binding.tvPercentCharging.currentTextColor)
        assertEquals(View.VISIBLE, binding.lottieAnimation.visibility)
        assertTrue(shadowOf(screen.vibrator).isVibrating)

        app.sendBroadcast(Intent(Intent.ACTION_POWER_DISCONNECTED))
        idleFor()
        assertTrue(screen.isFinishing)
        // Taken before destroy so the vibrator can still be checked once the activity is gone.
        val vibrator = screen.vibrator!!
        controller.destroy()
        assertFalse(shadowOf(vibrator).isVibrating)
    }
}
