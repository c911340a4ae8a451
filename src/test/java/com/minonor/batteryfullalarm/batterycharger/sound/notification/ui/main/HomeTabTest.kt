/*
 * Robolectric tests of the home tab (BatteryInfoFragment) inside MainActivity: its buttons start
 * the right screens or system settings, its weekly usage chart sums foreground time per day, and
 * its charge card follows the plug state. Each test starts MainActivity through
 * MainTestSupport.start and finds the one BatteryInfoFragment with home. It then drives the
 * fragment by clicks or sticky battery broadcasts and runs the main looper with idle before
 * asserting. tap clears the started-activity queue before each click, so the name it returns
 * belongs only to that click.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main

import android.app.AppOpsManager
import android.app.usage.UsageStatsManager
import android.os.BatteryManager
import android.os.Process
import android.view.View
import android.widget.TextView
import app.battery.BatteryInfoFragment
import app.ui.OverlayPermissionDialog
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.ChargingAnimationListActivity
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.deviceinfo.DeviceInfoActivity
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.info.InfoBatteryActivity
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main.MainTestSupport.battery
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main.MainTestSupport.idle
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main.MainTestSupport.send
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main.MainTestSupport.start
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main.MainTestSupport.started
import com.minonor.batteryfullalarm.batterycharger.sound.notification.util.BarChartView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowUsageStatsManager
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class HomeTabTest {

    /**
     * single() throws when no BatteryInfoFragment is attached or more than one is, so a missing or
     * doubled home tab fails the test at this lookup.
     */
    private fun home(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<BatteryInfoFragment>().single()

    /**
     * Returns the class name of the last activity the click started, or its action when the intent
     * has no component (as with system settings screens), or null when the click started nothing.
     */
    private fun tap(activity: MainActivity, view: View): String? {
        // Drains intents queued by earlier steps, so they cannot be mistaken for this click's
        // result.
        started(activity)
        view.performClick()
        idle()
        return started(activity).lastOrNull()?.let { it.component?.className ?: it.action }
    }

    @Test
    fun buttonsLeadToTheirScreens() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        val activity = start(MainActivity::class.java)
        val home = home(activity).binding

        assertEquals(InfoBatteryActivity::class.java.name, tap(activity, home.batteryInfoButton))
        assertEquals(DeviceInfoActivity::class.java.name, tap(activity, home.deviceInfoButton))

        // Without the overlay permission the charging-animation button explains it first; OK opens
        // the system setting for this app.
        ShadowSettings.setCanDrawOverlays(false)
        // Without the permission the click shows OverlayPermissionDialog and starts no activity,
        // so tap returns null.
        assertEquals(null, tap(activity, home.chargingAnimationButton))
        val dialog = ShadowDialog.getLatestDialog() as OverlayPermissionDialog
        assertTrue(dialog.isShowing)
        // The intent from mTvOK has no component, so tap returns its action string.
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", tap(activity, dialog.mTvOK))
        ShadowSettings.setCanDrawOverlays(true)
        // Once overlays are allowed, the same button skips the dialog and opens the list directly.
        assertEquals(ChargingAnimationListActivity::class.java.name, tap(activity, home.chargingAnimationButton))

        assertEquals(View.VISIBLE, home.usageAccessButton.visibility)
        // This intent also carries only an action, so its action string is compared.
        assertEquals("android.settings.USAGE_ACCESS_SETTINGS", tap(activity, home.usageAccessButton))
    }

    @Test
    fun chartSumsEachDayOfTheWeekSundayFirst() {
        val app = RuntimeEnvironment.getApplication()
        val stats: ShadowUsageStatsManager = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        val monday = LocalDate.now().with(DayOfWeek.MONDAY)
        fun use(day: LocalDate, pkg: String, minutes: Long) {
            // Each record starts at 10:00 local time on its day and spans one hour (3,600,000 ms),
            // while the foreground time is set separately in milliseconds.
            val from = day.atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            stats.addUsageStats(
                UsageStatsManager.INTERVAL_DAILY,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(pkg)
                    .setFirstTimeStamp(from).setLastTimeStamp(from + 3_600_000)
                    .setTotalTimeInForeground(minutes * 60_000).build()
            )
        }
        // Monday gets two packages, 60 + 30 = 90 minutes, so the chart has to add up records of
        // different packages that fall on the same day.
        use(monday, "a", 60)
        use(monday, "b", 30)
        // Wednesday gets 120 minutes and Sunday 15 minutes; the other four days get nothing and
        // must show 0.
        use(monday.plusDays(2), "a", 120)
        use(monday.plusDays(6), "a", 15)

        val activity = start(MainActivity::class.java)
        // Runs the main looper for 5 seconds instead of the default 3 before the chart is read.
        idle(5)
        val usage = home(activity).binding.usageSection
        val minute = 60_000L
        // Sunday first: index 0 = Sunday 15 min, 1 = Monday 90, 2 = Tuesday 0, 3 = Wednesday 120,
        // then Thursday to Saturday 0, all in milliseconds.
        assertEquals(listOf(15 * minute, 90 * minute, 0L, 120 * minute, 0L, 0L, 0L), (usage.barChart as BarChartView).barData)
        // 15 + 90 + 120 = 225 minutes, which is 3 hours and 45 minutes.
        assertEquals("3h 45m", usage.totalTimeText.text.toString())
        assertEquals(View.VISIBLE, usage.contentView.visibility)
        assertEquals(View.GONE, home(activity).binding.usageAccessButton.visibility)
    }

    @Test
    fun theChargeCardHidesWhilePluggedAndShowsWhenUnplugged() {
        val activity = start(MainActivity::class.java)
        val card = activity.findViewById<View>(R.id.mViewChargeInfo)
        // An EXTRA_PLUGGED value of BATTERY_PLUGGED_AC marks the device as plugged in, and the
        // card must hide.
        send(battery(57).putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC))
        assertEquals(View.GONE, card.visibility)
        // The new sticky broadcast has no EXTRA_PLUGGED extra and replaces the previous one, which
        // counts as unplugged, so the card comes back.
        send(battery(57))
        assertEquals(View.VISIBLE, card.visibility)
    }
}
