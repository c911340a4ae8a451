/*
 * Follows one animation from the edit screen to the stored look and on to the success screen. The
 * font dialog, the advanced dialog and the colour fields all change the edit screen's
 * dataConfigAnimation. Confirming apply writes that config through ChargingDao, starts
 * ChargingSuccessActivity and finishes the editor. The success screen is then built from the very
 * intent the editor started.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging

import android.content.Intent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.battery.storage.ChargingDao
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.CategoryAnimation
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.alarm.BatteryAlarmActivity
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.preview.edit.EditPreviewActivity
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.success.ChargingSuccessActivity
import dialogs.FontPickerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import support.DisplayUtils

/**
 * xxhdpi fixes the screen density, so the dp-to-pixel value in the size check is the same on every
 * run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xxhdpi")
class EditPreviewTest {

    @Before
    fun setUp() = resetChargingStore()

    @Test
    fun theEditedLookIsStoredWithTheAnimationAndTheSuccessScreenFollows() {
        val animation = CategoryAnimation("animation/love/love2.json", null, false)
        val edit = Robolectric.buildActivity(
            EditPreviewActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), EditPreviewActivity::class.java).putExtra("data_animation", animation)
        ).setup().get()
        idleFor()
        // The animation has a Lottie path and no video, so only the Lottie view is shown.
        assertEquals(View.VISIBLE, edit.binding.lottieAnimation.visibility)
        assertEquals(View.GONE, edit.binding.videoView.visibility)

        // Font: the time in SERIF, the battery in MONO
        edit.binding.llFontType.performClick()
        idleFor()
        // The font dialog is found by its tag, which is its class's simple name.
        val picker = edit.supportFragmentManager.findFragmentByTag(FontPickerDialog::class.java.simpleName)!!
        val texts = picker.requireView().findViewById<RecyclerView>(R.id.rcv_text)
        val fonts = picker.requireView().findViewById<RecyclerView>(R.id.rcv_font)
        // The order matters. The first font is picked while the time text is the selected target;
        // tapping the second text switches the target to the battery text before MONO is picked.
        fonts.holderAt(1).itemView.performClick()
        texts.holderAt(1).itemView.performClick()
        fonts.holderAt(2).itemView.performClick()
        assertEquals("SERIF", edit.dataConfigAnimation.fontType.fontDate.fontType)
        assertEquals("MONO", edit.dataConfigAnimation.fontType.fontBattery.fontType)

        // Advanced: size 80 and position 20; the percent's size is the picked size in pixels
        edit.binding.llAdvanced.performClick()
        idleFor()
        val sizes = ShadowDialog.getLatestDialog()
        // Setting progress in code fires the seek bars' listeners, which update the preview
        // straight away.
        sizes.findViewById<SeekBar>(R.id.sb_text_size).progress = 80
        sizes.findViewById<SeekBar>(R.id.sb_position).progress = 20
        assertEquals(DisplayUtils.dpToPx(edit, 31f).toFloat(), edit.binding.tvPercentCharging.textSize)

        // Apply, confirmed
        edit.binding.tvApply.performClick()
        idleFor()
        // The first apply only opens a confirmation dialog; its own apply button stores the look.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_apply).performClick()
        // The save and the switch to the success screen are delayed, so three seconds are run
        // before reading the store.
        idleFor(3000)
        val stored = ChargingDao.getChargingAnimation()
        // The stored charging animation is the one the editor was opened with.
        assertEquals(animation, stored.charging)
        assertEquals("SERIF", stored.fontType.fontDate.fontType)
        assertEquals("MONO", stored.fontType.fontBattery.fontType)
        assertEquals(80, stored.textSizePercent)
        assertEquals(20, stored.positionPercent)
        val successIntent = shadowOf(edit).nextStartedActivity
        assertEquals(ChargingSuccessActivity::class.java.name, successIntent.component!!.className)
        assertTrue(edit.isFinishing)

        val success = Robolectric.buildActivity(ChargingSuccessActivity::class.java, successIntent).setup().get()
        idleFor()
        assertEquals(View.VISIBLE, success.binding.lottieAnimation.visibility)
        success.binding.mViewSetAlarm.performClick()
        // The alarm screen opens only after a delay, while "see more" opens the list with no idle
        // needed.
        idleFor(3000)
        assertEquals(BatteryAlarmActivity::class.java.name, shadowOf(success).nextStartedActivity.component!!.className)
        success.binding.tvSeeMore.performClick()
        assertEquals(ChargingAnimationListActivity::class.java.name, shadowOf(success).nextStartedActivity.component!!.className)
    }
}
