/*
 * Checks the two language pickers. In both, the list loads after the activity starts, and a pick
 * is made by tapping the row whose nameShort matches. Saving stores the code in
 * PrefsHelper.language. From the first-run picker the next screen is the tutorial, which already
 * shows in the chosen language. From the settings picker the next screen is MainActivity, started
 * as a new task that clears the old one.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.language

import android.content.Intent
import android.view.View
import com.minonor.batteryfullalarm.batterycharger.sound.notification.StartTestSupport
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main.MainActivity
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.tutorial.TutorialActivity
import databinding.TutorialBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import prefs.PrefsHelper

/**
 * The language pickers: the loaded list, a pick, save.
 */
@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {

    // the chosen language is held in a static that outlives the test: later tests start from none
    @Before
    @After
    fun freshInstall() {
        StartTestSupport.freshInstall()
    }

    /**
     * The position is looked up by code, and the row must already be laid out, or no view holder
     * is found.
     */
    private fun pick(activity: LanguageActivity, code: String) {
        val position = activity.languages.indexOfFirst { it.nameShort == code }
        activity.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun pickingAndSavingALanguageLeadsToTheTutorial() {
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        // The list fills in later, so the looper runs until rows exist. The save button stays
        // hidden until a language is picked.
        assertTrue(StartTestSupport.runUntil { activity.binding.recyclerView.childCount > 0 })
        assertEquals(View.INVISIBLE, activity.binding.actionButton.visibility)

        pick(activity, "de")
        assertEquals(View.VISIBLE, activity.binding.actionButton.visibility)
        activity.binding.actionButton.performClick()

        val next = StartTestSupport.nextScreen(activity)!!
        assertEquals(TutorialActivity::class.java.name, next.component?.className)
        assertEquals("de", PrefsHelper.language)
        // languageSetting becomes 1 once a language has been saved.
        assertEquals(1, PrefsHelper.languageSetting)
        // the tutorial shows in German
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java, next).setup().get()
        // The tutorial is built from the next intent and shows German text, so the saved code is
        // applied to the screens that follow.
        assertEquals("Weiter", (tutorial.binding as TutorialBinding).tvDone.text.toString())
    }

    @Test
    @Config(qualifiers = "pt")
    fun englishComesFirstThenTheDeviceLanguage() {
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        assertTrue(StartTestSupport.runUntil { activity.languages.isNotEmpty() })

        // English comes first and the device language second.
        assertEquals(listOf("en", "pt"), activity.languages.take(2).map { it.nameShort })
        // No code appears twice, so the device language is not listed again further down.
        assertEquals(activity.languages.size, activity.languages.map { it.nameShort }.toSet().size)
    }

    @Test
    fun savingFromSettingsRestartsMainWithTheLanguage() {
        val activity = Robolectric.buildActivity(LanguageHomeActivity::class.java).setup().get()
        assertTrue(StartTestSupport.runUntil { activity.binding.recyclerView.childCount > 0 })

        val position = activity.languages.indexOfFirst { it.nameShort == "pt" }
        activity.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // This screen saves with secondButton, not actionButton.
        activity.binding.secondButton.performClick()

        val next = StartTestSupport.nextScreen(activity)!!
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // The flags are compared exactly, so no other flag may be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
        assertEquals("pt", PrefsHelper.language)
    }
}
