/*
 * Drives the low-battery alert, the alarm preview and the ring-tone picker under Robolectric, then
 * checks the views, media player and vibrator that the screens and the service expose. Each test
 * first stores a settings row through ChargingDao, and only then creates the service or screen
 * that reads it. In the alert test, the service fires on a sticky battery broadcast. The activity
 * intent it started is then fed to AlertActivity, so the service and the alert act on one alarm.
 * Every action is followed by idle(), so main-looper work has run before the asserts. Work on
 * other threads is awaited by polling with real sleeps.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.alarm

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.battery.storage.ChargingDao
import app.review.binding.ItemRingToneBinding
import app.ringtone.RingToneViewHolder
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.BatteryData
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.RingTone
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.alert.AlertActivity
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main.MainActivity
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.preview.PreviewActivity
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.ringtone.RingToneActivity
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSettings
import java.time.Duration

/** The alert's turn-off, the alarm preview and the ring-tone picker, driven as a user would. */
@RunWith(RobolectricTestRunner::class)
class AlertPreviewRingToneTest {

    /**
     * Robolectric's application, fetched in setUp; broadcasts and started activities are sent and
     * read through it.
     */
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // Grants draw-over-other-apps. BatteryAlarmServiceTest shows that without it no alert
        // opens.
        ShadowSettings.setCanDrawOverlays(true)
        // Every data source given to a player reports a 1000 ms duration and a 0 ms preparation
        // delay, so tones can be prepared and report isPlaying.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    /**
     * Runs every main-looper task due within the next three seconds of simulated time, so delayed
     * posts made by a click or broadcast have fired. Real background threads are not waited for.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    @Test
    fun alertTurnOffStopsTheRunningAlarmAndDisablesThatAlarm() {
        // Only the low alarm is on, at 15 %, so the 15 % broadcast below can open only the low
        // alert. Vibration is on so that turn-off can be seen to stop it.
        ChargingDao.insertBatteryData(BatteryData(fullBatteryStatus = false, lowBatteryStatus = true, lowBatteryAlarmAt = 15,
            temperatureBatterStatus = true, batteryIsVibration = true, flashBatteryStatus = false))
        // Only onCreate runs, with no start command. The instance is kept so its player, vibrator
        // and alarmActive flag can be checked after the alert acts.
        val service = Robolectric.buildService(BatteryAlarmService::class.java).create().get()
        // The system's battery broadcast is sticky: the alert reads it when it opens.
        @Suppress("DEPRECATION")
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 15).putExtra("scale", 100).putExtra("temperature", 300))
        idle()
        // The alert the service started. It is passed to buildActivity so the activity gets the
        // extras the service set.
        val alertIntent = shadowOf(app).nextStartedActivity
        // 1 is the low alarm. BatteryAlarmServiceTest shows 0 for full and 2 for temperature.
        assertEquals(1, alertIntent.getIntExtra("DATA_DETAIL", -1))
        assertTrue(service.mMediaPlayer!!.isPlaying)

        // setup() takes the activity through create, start, postCreate, resume and visible.
        val alert = Robolectric.buildActivity(AlertActivity::class.java, alertIntent).setup().get()
        idle()
        val binding = alert.binding
        assertEquals(app.getString(com.minonor.batteryfullalarm.batterycharger.sound.notification.R.string.string_battery_info_low_alarm),
            binding.mTvStatus.text.toString())
        assertEquals("15%", binding.mTvPercent.text.toString())
        // The stored low alarm is already off here, before any click. Turn-off below only has to
        // stop the ringing.
        assertFalse(ChargingDao.getBatteryData().lowBatteryStatus)
        binding.mViewTurnOff.performClick()
        idle()
        assertTrue(alert.isFinishing)
        // As it finishes, the alert opens MainActivity with review_app set to 1.
        val main = shadowOf(alert).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(1, main.getIntExtra("review_app", 0))
        // Only the alert was clicked, yet the service's player is gone, its vibrator has stopped
        // and alarmActive is false. These are the same effects that action_stop_detect has in
        // BatteryAlarmServiceTest.
        assertEquals(null, service.mMediaPlayer)
        assertFalse(shadowOf(service.vibrator).isVibrating)
        assertFalse(service.alarmActive)
    }

    @Test
    fun previewShowsTheChosenAlarmWithItsSoundAndStopsOnLeave() {
        // Only the temperature limit is set explicitly. The temperature preview shows it as 45°C.
        ChargingDao.insertBatteryData(BatteryData(temperatureBatterSAlarmAt = 45, batteryIsVibration = true, flashBatteryStatus = false))
        // Each triple holds the DATA_DETAIL code, the expected title resource and the expected
        // value text. The codes are the ones the service passes to the alert.
        for ((detail, title, value) in listOf(
            Triple(0, com.minonor.batteryfullalarm.batterycharger.sound.notification.R.string.string_alarm_title_full_battery_alarm, "50%"),
            Triple(1, com.minonor.batteryfullalarm.batterycharger.sound.notification.R.string.string_battery_info_low_alarm, "10%"),
            Triple(2, com.minonor.batteryfullalarm.batterycharger.sound.notification.R.string.string_battery_info_temperature_alarm, "45°C"))) {
            // A new preview is built each pass from just DATA_DETAIL. No service is running, so
            // the preview starts sound and vibration itself.
            val controller = Robolectric.buildActivity(PreviewActivity::class.java,
                Intent(app, PreviewActivity::class.java).putExtra("DATA_DETAIL", detail)).setup()
            idle()
            val preview = controller.get()
            val binding = preview.binding
            assertEquals(app.getString(title), binding.tvTitle.text.toString())
            assertEquals(value, binding.tvValue.text.toString())
            // Sound and vibration are already on after setup, before any input.
            assertTrue(preview.mediaPlayer.isPlaying)
            assertTrue(shadowOf(preview.vibrator).isVibrating)
            binding.mViewTurnOff.performClick()
            idle()
            assertTrue(preview.isFinishing)
            assertFalse(preview.mediaPlayer.isPlaying)
            assertFalse(shadowOf(preview.vibrator).isVibrating)
            // Destroyed before the next pass builds a new preview.
            controller.destroy()
        }
    }

    @Test
    fun ringTonePickerMarksTheStoredToneAuditionsATapAndAppliesIt() {
        // The stored choice is the third tone, so the picker must mark exactly that row.
        ChargingDao.insertBatteryData(BatteryData(batteryRingtone = "Ring Tone 3", batteryRingToneAssetName = "ring_tone_3.mp3"))
        val controller = Robolectric.buildActivity(RingToneActivity::class.java).setup()
        val picker = controller.get()
        idle()
        val list = picker.recyclerView
        // Without a measure and layout pass the RecyclerView creates no view holders, and rowAt
        // would find none. The 1080×1920 size is enough to hold the visible rows.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val tones = picker.adapter.currentList
        // Mapping the selected rows to names and comparing with a one-element list proves that
        // exactly one row is selected.
        assertEquals(9, tones.size)
        assertEquals(listOf("Ring Tone 3"), tones.filter { it.isSelected }.map { it.name })

        // Position 6 is the seventh row, Ring Tone 7.
        rowAt(list, 6).container.performClick()
        // The list's diff runs on a background thread before the new selection reaches the list.
        for (i in 0 until 50) {
            idle()
            // The loop stops as soon as the diffed list marks Ring Tone 7. After 50 rounds of 20
            // ms it gives up, and the asserts below fail instead of hanging.
            if (picker.adapter.currentList.any { it.isSelected && it.name == "Ring Tone 7" }) break
            Thread.sleep(20)
        }
        // A tap both selects the tone and plays it.
        assertTrue(picker.mediaPlayer.isPlaying)
        assertEquals(listOf("Ring Tone 7"), picker.adapter.currentList.filter { it.isSelected }.map { it.name })

        picker.binding.mViewApply.performClick()
        // Apply saves on the picker's worker thread, which then waits 2 s before the result.
        for (i in 0 until 80) {
            // 80 rounds give at least 8 s of real sleep and 16 s of main-looper time, well above
            // the 2 s wait.
            if (picker.isFinishing) break
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // The choice goes back both ways: the RingTone as a Parcelable extra in the result, and
        // the asset name in the stored settings.
        val chosen = shadowOf(picker).resultIntent.getParcelableExtra<RingTone>("DATA_RING_TONE_SELECTED")!!
        assertEquals("Ring Tone 7", chosen.name)
        assertEquals("ring_tone_7.mp3", ChargingDao.getBatteryData().batteryRingToneAssetName)
        controller.destroy()
    }

    @Test
    fun ringTonePickerBackReturnsWithoutChoosing() {
        val controller = Robolectric.buildActivity(RingToneActivity::class.java).setup()
        val picker = controller.get()
        idle()
        // Goes through the back-pressed dispatcher, the same path the system back key takes.
        picker.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).resultCode)
        controller.destroy()
        // END is the state MediaPlayer.release() leaves a player in, so destroying the picker
        // released its player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(picker.mediaPlayer).state)
    }

    /**
     * Scrolls to the row, then lays the list out again, because the scroll only attaches the row
     * on layout. If the holder were still missing, the cast would throw.
     */
    private fun rowAt(list: RecyclerView, position: Int): ItemRingToneBinding {
        list.scrollToPosition(position)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return (list.findViewHolderForAdapterPosition(position) as RingToneViewHolder).binding
    }
}
