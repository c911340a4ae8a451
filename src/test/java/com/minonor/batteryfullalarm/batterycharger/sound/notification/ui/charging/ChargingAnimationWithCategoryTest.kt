/*
 * Checks the screen that lists one category's charging animations as a two-column grid. The intent
 * carries a DataChargingAnimationWithCategory under "list_category". The test then walks its taps
 * in order on one activity instance: a free cell opens the pager, a premium cell opens payment,
 * and back closes the screen. Each launch is read with nextStartedActivity, which hands out
 * started intents one at a time, so every tap is checked right after it happens.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import app.review.binding.ItemAnimationBinding
import com.app.paypremium.ui.PaymentActivity
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.CategoryAnimation
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.DataChargingAnimationWithCategory
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.preview.PreviewChargingAnimationActivity
import databinding.ActivityChargingAnimationWithCategoryBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChargingAnimationWithCategoryTest {

    /**
     * The database and settings singletons outlive one test's application, so they are emptied
     * before each test.
     */
    @Before
    fun setUp() = resetChargingStore()

    @Test
    fun theGridShowsTheCategoryInTwoColumnsAndOpensThePagerOrPayment() {
        // Positions matter below: index 1 is the only premium entry, index 2 has only a video path
        // that does not exist under filesDir, and index 3 names a Lottie asset that does not
        // exist.
        val animations = listOf(
            CategoryAnimation("animation/natural/natural1.json", null, false),
            CategoryAnimation("animation/natural/natural2.json", null, true),
            CategoryAnimation(null, RuntimeEnvironment.getApplication().filesDir.path + "/animation/natural/missing.mp4", false),
            CategoryAnimation("animation/natural/missing.json", null, false)
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), ChargingAnimationWithCategoryActivity::class.java)
            .putExtra("list_category", DataChargingAnimationWithCategory("natural_sea", animations, 0))
        val grid = Robolectric.buildActivity(ChargingAnimationWithCategoryActivity::class.java, intent).setup().get()
        idleFor()
        val binding = grid.binding as ActivityChargingAnimationWithCategoryBinding
        // The stored key "natural_sea" is shown with the underscore turned into a space and the
        // first letter capitalised.
        assertEquals("Natural sea", binding.tvCategoryName.text.toString())
        assertEquals(2, (binding.rcvCategoryAnimation.layoutManager as GridLayoutManager).spanCount)
        assertEquals(4, binding.rcvCategoryAnimation.adapter!!.itemCount)
        // an animation whose file is missing leaves its cell empty
        val missing = ItemAnimationBinding.bind(binding.rcvCategoryAnimation.holderAt(3).itemView)
        // Loading runs off the main thread, so this polls and idles the looper until the missing
        // file has hidden the Lottie view, or it gives up after the timeout.
        waitUntil { missing.lottieItem.visibility == android.view.View.INVISIBLE }

        binding.rcvCategoryAnimation.holderAt(2).itemView.performClick()
        // The pager is started after a delay, so three seconds of looper time are run first.
        idleFor(3000)
        val preview = shadowOf(grid).nextStartedActivity
        assertEquals(PreviewChargingAnimationActivity::class.java.name, preview.component!!.className)
        val opened = preview.getParcelableExtra<DataChargingAnimationWithCategory>("data_animation")!!
        assertEquals("natural_sea", opened.categoryName)
        // The tapped grid position is passed on as itemSelected, so the pager can open at that
        // animation.
        assertEquals(2, opened.itemSelected)

        val premium = binding.rcvCategoryAnimation.holderAt(1)
        assertEquals(android.view.View.VISIBLE, ItemAnimationBinding.bind(premium.itemView).ivPremium.visibility)
        premium.itemView.performClick()
        idleFor()
        assertEquals(PaymentActivity::class.java.name, shadowOf(grid).nextStartedActivity.component!!.className)

        binding.ivBack.performClick()
        assertTrue(grid.isFinishing)
    }
}
