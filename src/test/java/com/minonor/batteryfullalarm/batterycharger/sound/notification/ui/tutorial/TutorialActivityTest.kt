/*
 * Robolectric test of TutorialActivity: tvDone turns its three pages and, on the last page, starts
 * PermissionActivity. It starts from StartTestSupport.freshInstall with overlays denied.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.tutorial

import com.minonor.batteryfullalarm.batterycharger.sound.notification.StartTestSupport
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.permission.PermissionActivity
import databinding.TutorialBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/**
 * The tutorial: Next turns its three pages, then leads to the overlay-permission screen.
 */
@RunWith(RobolectricTestRunner::class)
class TutorialActivityTest {

    @Before
    fun noOverlayYet() {
        StartTestSupport.freshInstall()
        ShadowSettings.setCanDrawOverlays(false)
    }

    @Test
    fun nextTurnsThePagesThenLeadsToThePermissionScreen() {
        val activity = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        val binding = activity.binding as TutorialBinding
        // The pager holds 3 pages, so two Next clicks reach the last page at index 2.
        assertEquals(3, binding.viewPager.adapter!!.itemCount)

        binding.tvDone.performClick()
        assertEquals(1, binding.viewPager.currentItem)
        binding.tvDone.performClick()
        assertEquals(2, binding.viewPager.currentItem)
        // Before the last page, Next only turns pages and starts no activity.
        assertNull(shadowOf(activity).nextStartedActivity)

        // On page 2 the same click leaves the tutorial for the overlay-permission screen.
        binding.tvDone.performClick()
        assertEquals(PermissionActivity::class.java.name, StartTestSupport.nextScreen(activity)?.component?.className)
    }
}
