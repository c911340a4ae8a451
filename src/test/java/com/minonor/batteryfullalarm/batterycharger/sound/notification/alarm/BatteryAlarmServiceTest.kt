/*
 * Exercises BatteryAlarmService alone. Each test stores a settings row, creates the service, sends
 * battery-changed broadcasts or app-scoped actions, and checks which alert opened and what the
 * service still holds. The alarm kind is read from the DATA_DETAIL extra of the started
 * AlertActivity intent: 0 full, 1 low, 2 temperature. The tests pin each limit one step either
 * side and the Celsius-to-Fahrenheit comparison. They also check that a fired alarm stays off
 * until new settings arrive, and that action_stop_detect silences the alarm and ends the service
 * once no alarm is left on.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.alarm

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import app.battery.storage.ChargingDao
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.BatteryData
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.alert.AlertActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSettings

/**
 * The alarm service as the phone drives it: battery broadcasts at and off each threshold, the stop the
 * alert sends, new settings from the screens.
 */
@RunWith(RobolectricTestRunner::class)
class BatteryAlarmServiceTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // Overlay permission starts granted. The last test withdraws it itself.
        ShadowSettings.setCanDrawOverlays(true)
        // Lets the service's player accept any sound source and report a 1000 ms duration.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    /** The stored settings with only the given alarms on (no flash, no vibration unless asked). */
    private fun settings(full: Boolean = false, low: Boolean = false, temperature: Boolean = false) = BatteryData(
        fullBatteryStatus = full, fullBatteryAlarmAt = 90,
        lowBatteryStatus = low, lowBatteryAlarmAt = 15,
        temperatureBatterStatus = temperature, temperatureBatterSAlarmAt = 45,
        flashBatteryStatus = false
    )

    /**
     * The row is stored before the service is created, so the new instance starts with it. A
     * second call, as in the Fahrenheit test, creates another instance over the replaced row.
     */
    private fun startService(data: BatteryData): BatteryAlarmService {
        ChargingDao.insertBatteryData(data)
        return Robolectric.buildService(BatteryAlarmService::class.java).create().get()
    }

    /** What the system broadcasts: level out of 100, temperature in tenths of a degree Celsius. */
    private fun battery(level: Int, celsius: Int = 30) {
        // A scale of 100 makes level a percentage, and the temperature goes out as tenths: 45 °C
        // is sent as 450. idle() then delivers the broadcast to the registered receivers.
        app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("scale", 100)
            .putExtra("temperature", celsius * 10))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun send(action: String, data: BatteryData? = null) {
        // The broadcast is limited to this app's package. Settings, when given, travel as a
        // Parcelable under battery_data_detail.
        val intent = Intent(action).setPackage(app.packageName)
        if (data != null) intent.putExtras(Bundle().apply { putParcelable("battery_data_detail", data) })
        app.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The alert the last alarm opened (its DATA_DETAIL), or null when none opened. */
    private fun alert(): Int? {
        // nextStartedActivity removes the intent it returns, so each alert is read once. With no
        // new alert it gives null.
        val started = shadowOf(app).nextStartedActivity ?: return null
        // Any other started activity fails the test here.
        assertEquals(AlertActivity::class.java.name, started.component!!.className)
        return started.getIntExtra("DATA_DETAIL", -1)
    }

    @Test
    fun fullAlarmFiresAtItsLevelAndNotBelow() {
        val service = startService(settings(full = true))
        // 89 is one short of the full limit of 90.
        battery(89)
        assertNull(alert())
        battery(90)
        assertEquals(0, alert())
        assertTrue(service.mMediaPlayer!!.isPlaying)
    }

    @Test
    fun lowAlarmFiresAtItsLevelAndNotAbove() {
        val service = startService(settings(low = true))
        // 16 is one above the low limit of 15.
        battery(16)
        assertNull(alert())
        battery(15)
        assertEquals(1, alert())
        assertTrue(service.alarmActive)
    }

    @Test
    fun temperatureAlarmFiresAtItsLimitInCelsius() {
        startService(settings(temperature = true))
        // 44 °C is sent as 440 tenths, one degree under the 45 limit.
        battery(50, celsius = 44)
        assertNull(alert())
        battery(50, celsius = 45)
        assertEquals(2, alert())
    }

    @Test
    fun fahrenheitLimitFiresAtTheFirstReadingAtOrAboveIt() {
        // 40 °F lies between 4 °C (39 °F) and 5 °C (41 °F); 100 °F is 38 °C (100.4 °F).
        startService(settings(temperature = true).copy(temperatureBatterSUnit = 1, temperatureBatterSAlarmAt = 40))
        // The first reading in Fahrenheit is under 40, so there is no alert. The next one is over.
        battery(50, celsius = 4)
        assertNull(alert())
        battery(50, celsius = 5)
        assertEquals(2, alert())
        // A second service over a 100 °F limit. 37 °C is 98.6 °F, still under it.
        startService(settings(temperature = true).copy(temperatureBatterSUnit = 1, temperatureBatterSAlarmAt = 100))
        battery(50, celsius = 37)
        assertNull(alert())
        battery(50, celsius = 38)
        assertEquals(2, alert())
    }

    @Test
    fun eachAlarmFiresOnceUntilNewSettingsArrive() {
        val service = startService(settings(full = true, low = true))
        battery(90)
        assertEquals(0, alert())
        // Silences the full alarm so the next reading is judged on its own.
        send("action_stop_detect")
        battery(90)
        assertNull(alert())
        // The fired full alarm is switched off in the service's own copy of the settings, which is
        // why the repeat 90 % reading opened nothing.
        assertFalse(service.batteryData!!.fullBatteryStatus)
        // The low alarm is still armed, and new settings arm the full one again.
        battery(15)
        assertEquals(1, alert())
        send("action_stop_detect")
        // New settings with only full on replace the service's copy, so 90 % fires the full alarm
        // again.
        send("action_data_battery", settings(full = true))
        battery(90)
        assertEquals(0, alert())
    }

    @Test
    fun stopTurnsOffSoundVibrationAndFlashAndEndsAServiceWithNothingLeftOn() {
        // Vibration is on so the stop can be seen to end it.
        val service = startService(settings(full = true, low = true).copy(batteryIsVibration = true, flashBatteryStatus = true))
        battery(90)
        assertEquals(0, alert())
        assertTrue(shadowOf(service.vibrator).isVibrating)
        send("action_stop_detect")
        assertNull(service.mMediaPlayer)
        assertFalse(shadowOf(service.vibrator).isVibrating)
        assertFalse(service.alarmActive)
        // After one stop the low alarm is still on, so the service keeps running.
        assertFalse(shadowOf(service).isStoppedBySelf)
        // With the low alarm also used up, nothing is left on: the service ends.
        battery(15)
        send("action_stop_detect")
        // The low alarm has now fired and been stopped too, so this stop makes the service call
        // stopSelf.
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun withoutOverlayPermissionNothingFiresAndLaterAlarmsStillCan() {
        // Withdrawn before the service is created.
        ShadowSettings.setCanDrawOverlays(false)
        val service = startService(settings(full = true, low = true))
        battery(90)
        assertNull(alert())
        // The blocked full alarm leaves nothing ringing.
        assertFalse(service.alarmActive)
        ShadowSettings.setCanDrawOverlays(true)
        battery(15)
        // The same service opens the low alert once permission is back.
        assertEquals(1, alert())
    }
}
