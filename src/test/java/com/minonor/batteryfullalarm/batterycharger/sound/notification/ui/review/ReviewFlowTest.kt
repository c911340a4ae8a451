/*
 * Robolectric tests of the two-step rating flow in ReviewActivity. The @Before step resets
 * user_review_first to 0, and rate opens the screen and taps a face on the first step, chosen by a
 * lambda. It then returns the activity with the second step. A low rating must lead to a feedback
 * mail and a high one to the store page; both store 1 in the flag and finish the activity.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.review

import android.content.Intent
import android.view.View
import app.review.ReviewFirstFragment
import app.review.ReviewHostFragment
import app.review.ReviewSecondFragment
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main.MainTestSupport.idle
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main.MainTestSupport.start
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main.MainTestSupport.started
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.PrefsHelper

@RunWith(RobolectricTestRunner::class)
class ReviewFlowTest {

    @Before
    fun notReviewedYet() {
        // commit() writes synchronously, so the flag is 0 before ReviewActivity reads it.
        PrefsHelper.open(RuntimeEnvironment.getApplication()).edit().putInt("user_review_first", 0).commit()
    }

    /** Opens Rate us, picks a face, and returns the second step. */
    private fun rate(face: (ReviewFirstFragment) -> View): Pair<ReviewActivity, ReviewSecondFragment> {
        val activity = start(ReviewActivity::class.java)
        val host = activity.supportFragmentManager.fragments.filterIsInstance<ReviewHostFragment>().single()
        // single() fails the test if the host does not hold exactly one first step, or later one
        // second step.
        face(host.childFragmentManager.fragments.filterIsInstance<ReviewFirstFragment>().single()).performClick()
        idle()
        return activity to host.childFragmentManager.fragments.filterIsInstance<ReviewSecondFragment>().single()
    }

    @Test
    fun lowRatingLeadsToTheFeedbackMail() {
        // imgBad selects badImage on the second step, which shows askButton and hides giveButton.
        val (activity, second) = rate { it.binding.imgBad }
        val step = second.binding
        assertTrue(step.badImage.isSelected)
        assertEquals(View.VISIBLE, step.askButton.visibility)
        assertEquals(View.GONE, step.giveButton.visibility)

        started(activity)
        step.askButton.performClick()
        // The last started intent is a chooser; the mail intent is unwrapped from its
        // EXTRA_INTENT.
        val chooser = started(activity).last()
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        assertEquals("feedback@mail.example", mail.data!!.schemeSpecificPart)
        // Sending feedback also counts as rated: the flag becomes 1 and the activity finishes.
        assertEquals(1, PrefsHelper.getInt(0, "user_review_first"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun highRatingLeadsToTheStorePage() {
        // imgExcellent selects only excellentImage and shows giveButton in place of askButton.
        val (activity, second) = rate { it.binding.imgExcellent }
        val step = second.binding
        assertTrue(step.excellentImage.isSelected)
        assertFalse(step.badImage.isSelected)
        assertEquals(View.VISIBLE, step.giveButton.visibility)
        assertEquals(View.GONE, step.askButton.visibility)

        started(activity)
        step.giveButton.performClick()
        val store = started(activity).last()
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store intent is a market: URI built from this app's package name.
        assertEquals("market://details?id=${activity.packageName}", store.data.toString())
        assertEquals(1, PrefsHelper.getInt(0, "user_review_first"))
        assertTrue(activity.isFinishing)
    }
}
