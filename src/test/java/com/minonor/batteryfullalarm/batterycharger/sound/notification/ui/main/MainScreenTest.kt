/*
 * Robolectric tests of MainActivity as a whole: the tab titles, the battery ring that follows
 * level broadcasts, and the ring's colour threshold. They also cover the rating dialog opened by
 * the review_app extra and gated by the user_review_first preference, the back-press exit dialog,
 * the premium button, and the notification permission request with its rationale. Screens are
 * started through MainTestSupport.start and battery levels are delivered with send, so receivers
 * have run before each assertion.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main

import android.Manifest
import android.content.Intent
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.alarm.BatteryAlarmFragment
import app.battery.BatteryInfoFragment
import com.app.paypremium.ui.PaymentActivity
import com.github.lzyzsd.circleprogress.DonutProgress
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main.MainTestSupport.battery
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main.MainTestSupport.idle
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main.MainTestSupport.send
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main.MainTestSupport.start
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main.MainTestSupport.started
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import prefs.PrefsHelper
import ui.ReviewDialog
import app.review.ReviewFirstFragment
import app.review.ReviewHostFragment
import app.review.ReviewSecondFragment

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private fun home(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<BatteryInfoFragment>().single()

    @Test
    fun showsThreeTabsAndTheLiveBatteryLevel() {
        val activity = start(MainActivity::class.java)
        val tabs = activity.binding.tabLayout
        // Tab titles are checked in order: index 0 Home, 1 Alarm, 2 Setting; the other tests
        // select tabs by these indices.
        assertEquals(listOf("Home", "Alarm", "Setting"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        val ring = home(activity).binding.batteryLayout
        // With the default scale of 100, the shown percentage and the ring's progress both equal
        // the raw level.
        for (level in listOf(45, 80, 7)) {
            send(battery(level))
            assertEquals("$level%", (ring.percentText as TextView).text.toString())
            assertEquals(level, (ring.progressView as DonutProgress).progress.toInt())
        }
        // level 7 of scale 9 is 77.7 %, shown truncated
        send(battery(7, scale = 9))
        // 7 × 100 / 9 is 77.77…, so rounding would give 78; the expected 77 pins truncation.
        assertEquals("77%", (ring.percentText as TextView).text.toString())

        // The Alarm tab hosts the alarm settings.
        activity.binding.viewPager.setCurrentItem(1, false)
        idle()
        // any() is used because the Home fragment is still attached after paging, so more than one
        // fragment is present.
        assertTrue(activity.supportFragmentManager.fragments.any { it is BatteryAlarmFragment })
    }

    @Test
    fun ringTakesTheFullLookAboveTenPercent() {
        val activity = start(MainActivity::class.java)
        val ring = home(activity).binding.batteryLayout
        val blue = ContextCompat.getColor(activity, R.color.color_36C7FC)
        val percent = ring.percentText as TextView

        // At exactly 10% neither the text nor the ring stroke is blue, so the threshold is
        // strictly above 10.
        send(battery(10))
        assertTrue(percent.currentTextColor != blue)
        assertTrue((ring.progressView as DonutProgress).finishedStrokeColor != blue)

        // At 11% both turn blue and the icon switches to the full-battery drawable, checked
        // through the resource id it was created from.
        send(battery(11))
        assertEquals(blue, percent.currentTextColor)
        assertEquals(blue, (ring.progressView as DonutProgress).finishedStrokeColor)
        val icon = (ring.batteryIcon as android.widget.ImageView).drawable
        assertEquals(R.drawable.ic_home_battery_percent_full, shadowOf(icon).createdFromResId)
    }

    @Test
    fun reviewDialogOpensWhenStartedWithReviewAppUntilTheUserHasReviewed() {
        val app = RuntimeEnvironment.getApplication()
        // 0 in user_review_first means the user has not rated yet, which lets the dialog appear.
        PrefsHelper.open(app).edit().putInt("user_review_first", 0).commit()
        val intent = Intent(app, MainActivity::class.java).putExtra("review_app", 1)

        // Without the review_app extra, no dialog opens even though the flag is still 0.
        assertNull(start(MainActivity::class.java).supportFragmentManager.findFragmentByTag(ReviewDialog.dialogTag()))
        val asked = start(MainActivity::class.java, intent)
        val dialog = asked.supportFragmentManager.findFragmentByTag(ReviewDialog.dialogTag()) as ReviewDialog
        // Rating in the dialog stores the flag and closes it.
        val host = dialog.childFragmentManager.fragments.filterIsInstance<ReviewHostFragment>().single()
        // The excellent face on the first step leads to a second step whose giveButton completes
        // the rating.
        host.childFragmentManager.fragments.filterIsInstance<ReviewFirstFragment>().single().binding.imgExcellent.performClick()
        idle()
        host.childFragmentManager.fragments.filterIsInstance<ReviewSecondFragment>().single().binding.giveButton.performClick()
        idle()
        // Rating stores 1 in user_review_first, removes the dialog, and leaves MainActivity open.
        assertEquals(1, PrefsHelper.getInt(0, "user_review_first"))
        assertNull(asked.supportFragmentManager.findFragmentByTag(ReviewDialog.dialogTag()))
        assertFalse(asked.isFinishing)

        // With the flag at 1, the same review_app intent no longer opens the dialog.
        PrefsHelper.putInt("user_review_first", 1)
        assertNull(start(MainActivity::class.java, intent).supportFragmentManager.findFragmentByTag(ReviewDialog.dialogTag()))
    }

    @Test
    fun backOpensTheExitDialogAndPremiumOpensThePaymentScreen() {
        val activity = start(MainActivity::class.java)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // The !! makes the test fail here if a back press did not create exitDialog.
        val exit = activity.exitDialog!!
        assertTrue(exit.isShowing)
        // Cancel only closes the dialog; the activity must not start finishing.
        exit.findViewById<TextView>(R.id.mTvCancel).performClick()
        assertFalse(exit.isShowing)
        assertFalse(activity.isFinishing)

        // Drains earlier intents so that last() below is the one from the premium click.
        started(activity)
        activity.binding.premiumButton.performClick()
        assertEquals(PaymentActivity::class.java.name, started(activity).last().component?.className)
    }

    @Test
    fun asksForNotificationsAndFirstExplainsWhenTheSystemSaysTo() {
        val plain = start(MainActivity::class.java)
        // With no rationale needed, POST_NOTIFICATIONS is requested directly at start.
        assertTrue(shadowOf(plain).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))

        val app = RuntimeEnvironment.getApplication()
        // Once the system says a rationale should be shown, a new activity must explain first
        // instead of requesting at once.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val activity = controller.get()
        // No request yet: only the explanation dialog, whose message mentions Notifications, is
        // shown.
        assertNull(shadowOf(activity).lastRequestedPermission)
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<TextView>(android.R.id.message)!!.text.contains("Notifications"))
        // The positive button leads to the actual POST_NOTIFICATIONS request.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))
    }
}
