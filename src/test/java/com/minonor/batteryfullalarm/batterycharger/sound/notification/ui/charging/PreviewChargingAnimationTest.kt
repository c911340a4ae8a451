/*
 * Checks the pager that shows one category's animations and leads to either the editor or payment.
 * The activity opens at the itemSelected index of the DataChargingAnimationWithCategory passed
 * under "data_animation". Unlock acts on the current page: free animations go to
 * EditPreviewActivity, premium ones go to PaymentActivity. The guide overlay is shown until it is
 * tapped once, and that choice is kept in the settings.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging

import android.content.Intent
import android.view.View
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.CategoryAnimation
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.DataChargingAnimationWithCategory
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.preview.PreviewChargingAnimationActivity
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.preview.edit.EditPreviewActivity
import com.app.paypremium.ui.PaymentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.PrefsHelper

@RunWith(RobolectricTestRunner::class)
class PreviewChargingAnimationTest {

    @Before
    fun setUp() = resetChargingStore()

    /**
     * Index 0 is premium, index 1 is a free Lottie animation, and index 2 is a video whose file
     * does not exist.
     */
    private val animations = listOf(
        CategoryAnimation("animation/cool/cool1.json", null, true),
        CategoryAnimation("animation/cool/cool2.json", null, false),
        CategoryAnimation(null, "/missing/cool_video.mp4", false)
    )

    private fun open(selected: Int) = Robolectric.buildActivity(
        PreviewChargingAnimationActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), PreviewChargingAnimationActivity::class.java)
            .putExtra("data_animation", DataChargingAnimationWithCategory("cool", animations, selected))
    ).setup().get().also { idleFor() }

    @Test
    fun thePagerOpensAtTheTappedAnimationShowsItsGuideOnceAndUnlocksToTheEditor() {
        val pager = open(2)
        // The pager opens at the selected index, here the missing video.
        assertEquals(2, pager.binding.vpgChargingAnimation.currentItem)
        assertEquals(View.VISIBLE, pager.binding.llGuide.visibility)
        pager.binding.llGuide.performClick()
        assertEquals(View.GONE, pager.binding.llGuide.visibility)
        // The dismissal is stored as false, and an absent key is read with true as its default, so
        // the guide shows until it is first tapped.
        assertEquals(false, PrefsHelper.preferences!!.getBoolean("guide_preview_charging_animation", true))

        // swiped to the free Lottie animation, unlock opens it in the editor
        pager.binding.vpgChargingAnimation.currentItem = 1
        pager.binding.tvUnlock.performClick()
        val edit = shadowOf(pager).nextStartedActivity
        assertEquals(EditPreviewActivity::class.java.name, edit.component!!.className)
        // Only the current page's CategoryAnimation is passed to the editor, not the whole
        // category.
        assertEquals(animations[1], edit.getParcelableExtra<CategoryAnimation>("data_animation"))

        // a premium one leads to the payment screen
        pager.binding.vpgChargingAnimation.currentItem = 0
        pager.binding.tvUnlock.performClick()
        idleFor()
        assertEquals(PaymentActivity::class.java.name, shadowOf(pager).nextStartedActivity.component!!.className)

        pager.binding.ivBack.performClick()
        // Back finishes the pager after a delay.
        idleFor(3000)
        assertTrue(pager.isFinishing)

        // the guide is not shown again
        assertEquals(View.GONE, open(0).binding.llGuide.visibility)
    }
}
