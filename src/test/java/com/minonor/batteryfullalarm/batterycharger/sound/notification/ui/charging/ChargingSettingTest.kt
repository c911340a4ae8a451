/*
 * Checks the screen that stores how long the charging screen stays up and how it is closed. Each
 * radio click writes PrefsHelper at once, with no save step. A second activity then reads the
 * stored values back into its checked buttons.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging

import android.widget.RadioButton
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem
import prefs.PrefsHelper

@RunWith(RobolectricTestRunner::class)
class ChargingSettingTest {

    @Before
    fun setUp() = resetChargingStore()

    @Test
    fun theSettingsStoreTheDisplayTimeAndTheClosingMethod() {
        val settings = Robolectric.buildActivity(ChargingSettingActivity::class.java).setup().get()
        idleFor()
        // With empty settings the checked defaults are 15 s and single tap.
        assertTrue(settings.findViewById<RadioButton>(R.id.mChx15s).isChecked)
        assertTrue(settings.findViewById<RadioButton>(R.id.mChxSingleTap).isChecked)
        assertEquals("30 seconds", settings.binding.radio30s.text.toString())

        settings.findViewById<RadioButton>(R.id.mChx30s).performClick()
        settings.findViewById<RadioButton>(R.id.mChxDoubleTap).performClick()
        // getInt takes the default first and the key second; double tap is stored as 1.
        assertEquals(30000, PrefsHelper.getInt(15000, "charging_duration"))
        assertEquals(1, PrefsHelper.getInt(0, "charging_method_closing"))
        settings.findViewById<RadioButton>(R.id.mChxAlways).performClick()
        // "Always" is stored as 1200000000 ms rather than as a separate flag.
        assertEquals(1200000000, PrefsHelper.getInt(15000, "charging_duration"))

        // shown again as stored
        val again = Robolectric.buildActivity(ChargingSettingActivity::class.java).setup().get()
        assertTrue(again.findViewById<RadioButton>(R.id.mChxAlways).isChecked)
        assertTrue(again.findViewById<RadioButton>(R.id.mChxDoubleTap).isChecked)

        // The home item finishes the screen only after a delay, so three seconds of looper time
        // run before the check.
        again.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        idleFor(3000)
        assertTrue(again.isFinishing)
    }
}
