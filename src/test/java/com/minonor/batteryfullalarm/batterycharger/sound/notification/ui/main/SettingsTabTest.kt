/*
 * Robolectric test of the Setting tab: each row sends its own intent. tap clears earlier intents,
 * clicks, and returns the last intent started, failing if none was started. chosen checks that an
 * intent is a chooser and unwraps the intent it offers, so share and feedback can be asserted on
 * their inner intents.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.language.LanguageHomeActivity
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main.MainTestSupport.idle
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main.MainTestSupport.start
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main.MainTestSupport.started
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.review.ReviewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ui.review.SettingsFragment

@RunWith(RobolectricTestRunner::class)
class SettingsTabTest {

    private fun tap(activity: MainActivity, view: View): Intent {
        started(activity)
        view.performClick()
        idle()
        return started(activity).last()
    }

    /** The intent a chooser offers. */
    private fun chosen(chooser: Intent): Intent {
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // getParcelableExtra without a class argument is deprecated; the !! fails the test when
        // the chooser has no EXTRA_INTENT.
        @Suppress("DEPRECATION")
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    @Test
    fun eachSettingRowSendsItsIntent() {
        val activity = start(MainActivity::class.java)
        // Index 2 is the Setting tab; idle lets SettingsFragment attach before it is looked up.
        activity.binding.viewPager.setCurrentItem(2, false)
        idle()
        val rows = activity.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single().binding

        assertEquals(LanguageHomeActivity::class.java.name, tap(activity, rows.languageRow).component?.className)
        assertEquals(ReviewActivity::class.java.name, tap(activity, rows.rateUsRow).component?.className)

        // Share first asks in an AlertDialog; only its positive button starts the chooser.
        rows.shareRow.performClick()
        idle()
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        val share = chosen(tap(activity, ask.getButton(DialogInterface.BUTTON_POSITIVE)))
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text is the store page link built from this app's package name.
        assertEquals("https://play.google.com/store/apps/details?id=${activity.packageName}", share.getStringExtra(Intent.EXTRA_TEXT))

        // Feedback wraps a mailto SENDTO intent in a chooser, and the subject is compared as a
        // fixed string.
        val mail = chosen(tap(activity, rows.feedbackRow))
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        assertEquals("feedback@mail.example", mail.data!!.schemeSpecificPart)
        assertEquals("Battery Full Alarm - 1.0 28", mail.getStringExtra(Intent.EXTRA_SUBJECT))

        // Privacy starts a plain VIEW intent with no chooser, so it is read without chosen.
        val privacy = tap(activity, rows.privacyRow)
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals("https://company.example/privacy", privacy.data.toString())
    }
}
