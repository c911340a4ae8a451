/*
 * Checks three charging-screen rules: which animation view is shown, how the colour picker turns
 * touches into colours, and when the screen closes. ChargingActivity reads its look from
 * ChargingDao and its timing from PrefsHelper when it is created. Each case therefore writes the
 * store first and then builds a fresh activity. Inside one test, settings written by an earlier
 * case stay in force for the later ones.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging

import android.content.Intent
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.battery.storage.ChargingDao
import app.colordialog.ColorPickerDialog
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.CategoryAnimation
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.preview.edit.EditPreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import prefs.PrefsHelper
import support.DisplayUtils

@RunWith(RobolectricTestRunner::class)
class ChargingRulesTest {

    @Before
    fun setUp() = resetChargingStore()

    /**
     * A new activity is built on each call, so it picks up whatever the store holds at that
     * moment; the short idle lets the first layout and any posted work run.
     */
    private fun chargingScreen() = Robolectric.buildActivity(ChargingActivity::class.java).setup().get().also { idleFor() }

    @Test
    fun theVideoWinsOverTheLottieAnimationAndNothingPlaysWithoutEither() {
        // The video path points to a file that does not exist, yet the video view is still chosen.
        // The choice follows whether a video path is set, not whether the file is there.
        ChargingDao.insertChargingAnimation(look(CategoryAnimation("animation/cool/cool1.json", "/missing/video.mp4", false)))
        chargingScreen().binding.apply {
            assertEquals(View.VISIBLE, videoView.visibility)
            assertEquals(View.GONE, lottieAnimation.visibility)
        }
        // copy keeps the rest of the stored look and swaps only the animation, this time with no
        // video path.
        ChargingDao.insertChargingAnimation(ChargingDao.getChargingAnimation().copy(charging = CategoryAnimation("animation/cool/cool1.json", null, false)))
        chargingScreen().binding.apply {
            assertEquals(View.GONE, videoView.visibility)
            assertEquals(View.VISIBLE, lottieAnimation.visibility)
        }
        // With the store emptied there is no stored animation, so both views are gone.
        resetChargingStore()
        chargingScreen().binding.apply {
            assertEquals(View.GONE, videoView.visibility)
            assertEquals(View.GONE, lottieAnimation.visibility)
        }
    }

    /**
     * Only ACTION_DOWN is sent. The picker views are expected to react to the down event alone.
     */
    private fun touch(view: View, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
    }

    @Test
    fun theColourPickerTakesTheHueFromTheStripAndSaturationAndValueFromTheSquare() {
        val edit = Robolectric.buildActivity(
            EditPreviewActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), EditPreviewActivity::class.java)
                .putExtra("data_animation", CategoryAnimation("animation/love/love1.json", null, false))
        ).setup().get()
        idleFor()
        edit.binding.llFontColor.performClick()
        idleFor()
        val dialog = ShadowDialog.getLatestDialog() as ColorPickerDialog
        val decor = dialog.window!!.decorView
        // Until the decor view is measured and laid out, the picker views have zero size and touch
        // coordinates would mean nothing. The width is fixed at 1080, and the height may be at
        // most 1920.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        decor.layout(0, 0, decor.measuredWidth, decor.measuredHeight)
        val picker = dialog.binding
        // The time text is the one being edited when the dialog opens.
        assertTrue(picker.tvDate.isSelected)
        val hueWidth = picker.viewHue.measuredWidth.toFloat()
        val square = picker.viewSatBri

        // time: hue 90 from a quarter of the strip, saturation 1 and value 0.75 from the square
        touch(picker.viewHue, hueWidth / 4, 1f)
        // Touching the right edge gives saturation 1. The value falls from top to bottom, so y at
        // a quarter of the height gives 1 - 0.25 = 0.75. The hue is x divided by the strip width,
        // times 360: a quarter of the strip is 90.
        touch(square, square.measuredWidth.toFloat(), square.measuredHeight / 4f)
        val time = Color.HSVToColor(floatArrayOf(90f, 1f, 0.75f))
        // The code label follows the colour currently being edited.
        assertEquals(DisplayUtils.toColorCode(time), picker.tvColorCode.text.toString())

        // battery: full saturation and value, then hue 180 from the middle of the strip
        picker.tvBattery.performClick()
        assertTrue(picker.tvBattery.isSelected)
        // At y = 0, the top of the square, the value is 1.
        touch(square, square.measuredWidth.toFloat(), 0f)
        // Half of the strip gives 0.5 × 360 = 180.
        touch(picker.viewHue, hueWidth / 2, 1f)
        val percent = Color.HSVToColor(floatArrayOf(180f, 1f, 1f))

        // Apply writes both colours into the edit screen's config and into its preview texts.
        picker.tvApply.performClick()
        assertEquals(time, edit.dataConfigAnimation.textColor.timeColor)
        assertEquals(percent, edit.dataConfigAnimation.textColor.percentColor)
        assertEquals(time, edit.binding.tvTime.currentTextColor)
        assertEquals(percent, edit.binding.tvPercentCharging.currentTextColor)
    }

    @Test
    fun theChargingScreenClosesAfterTheDisplayTimeOrOnTheClosingTap() {
        // With no stored duration, the screen stays open at 14 s and has closed by 16 s, so the
        // default is 15 s.
        chargingScreen().apply {
            idleFor(14_000)
            assertFalse(isFinishing)
            idleFor(2_000)
            assertTrue(isFinishing)
        }
        PrefsHelper.putInt("charging_duration", 30000)
        chargingScreen().apply {
            idleFor(29_000)
            assertFalse(isFinishing)
            idleFor(2_000)
            assertTrue(isFinishing)
        }
        // 1200000000 is the value the settings screen stores for "always", so the screen is still
        // open after an hour and closes only on a tap.
        PrefsHelper.putInt("charging_duration", 1200000000)
        chargingScreen().apply {
            idleFor(3_600_000)
            assertFalse(isFinishing)
            binding.btnTurnOffCharging.performClick()
            assertTrue(isFinishing)
        }
        // The duration set above is not reset. Method 1 is double tap: the first tap leaves the
        // screen open and the second closes it.
        PrefsHelper.putInt("charging_method_closing", 1)
        chargingScreen().apply {
            binding.btnTurnOffCharging.performClick()
            assertFalse(isFinishing)
            binding.btnTurnOffCharging.performClick()
            assertTrue(isFinishing)
        }
    }
}
