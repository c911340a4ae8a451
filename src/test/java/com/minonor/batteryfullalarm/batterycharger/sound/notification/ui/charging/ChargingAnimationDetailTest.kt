/*
 * Walks the apply flow for one animation. The list's preview animation opens the detail screen for
 * a result with animation/animal1.json, and the detail menu opens the charging settings. Apply
 * stores the path both in the charging look and in the battery settings, broadcasts
 * action_data_battery and returns RESULT_OK. The detail's result is then handed to the list, which
 * turns the charging-animation feature on.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging

import android.app.Activity
import app.battery.storage.ChargingDao
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import databinding.ActivityChargingAnimationDetailBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class ChargingAnimationDetailTest {

    @Before
    fun setUp() = resetChargingStore()

    @Test
    fun applyStoresTheAnimationForTheChargingScreenTellsTheServiceAndTurnsTheFeatureOn() {
        sendBattery(40, 0)
        val list = Robolectric.buildActivity(ChargingAnimationListActivity::class.java).setup().get()
        idleFor()
        // Tapping the list's preview starts the detail screen for a result.
        list.binding.lottieAnimationView.performClick()
        val request = shadowOf(list).nextStartedActivityForResult
        assertEquals(ChargingAnimationDetailActivity::class.java.name, request.intent.component!!.className)
        assertEquals("animation/animal1.json", request.intent.getStringExtra("DATA_ANIMATION"))

        val detail = Robolectric.buildActivity(ChargingAnimationDetailActivity::class.java, request.intent).setup().get()
        idleFor()
        // its menu leads to the charging screen's settings
        detail.onOptionsItemSelected(RoboMenuItem(R.id.menu_setting))
        idleFor(3000)
        assertEquals(ChargingSettingActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)

        (detail.binding as ActivityChargingAnimationDetailBinding).tvApply.performClick()
        // Apply finishes on its own schedule, so the test waits for finishing before reading the
        // store.
        waitUntil { detail.isFinishing }
        assertEquals("animation/animal1.json", ChargingDao.getChargingAnimation().charging.fileJson)
        assertEquals("animation/animal1.json", ChargingDao.getBatteryData()!!.animationPath)
        // The same action that updates the service's settings in BatteryAlarmServiceTest.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.any { it.action == "action_data_battery" })
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)

        // Hands the detail's result back to the list as the framework would, together with the
        // original request intent.
        shadowOf(list).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(detail).resultIntent)
        assertTrue(list.binding.swAnimationCharging.isChecked)
        assertTrue(ChargingDao.getBatteryData()!!.animationChargingStatus)
    }
}
