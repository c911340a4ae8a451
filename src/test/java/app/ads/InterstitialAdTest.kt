package app.ads

import android.os.Looper
import android.os.SystemClock
import org.robolectric.RuntimeEnvironment
import com.adjust.sdk.Adjust
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.language.LanguageActivity
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.tutorial.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.PrefsHelper
import java.time.Duration

/** The "show an ad, then continue" gate of the screens, with the interstitial of the ad stand-in. */
@RunWith(RobolectricTestRunner::class)
class InterstitialAdTest {

    private val manager get() = InterstitialAdManager.getInstance()

    @Before
    fun startAds() {
        PrefsHelper.preferences = null
        Adjust.trackedEvents.clear()
        Adjust.trackedAdRevenues.clear()
        // As the splash screen does: the Remote Config defaults, then the ads; the user has been
        // in the app for more than the interval (60 s) when the first gate comes.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.default_config)
        InterstitialAdManager.instance = null
        manager.initialize(RuntimeEnvironment.getApplication())
        idle(Duration.ofSeconds(61))
    }

    private fun idle(duration: Duration) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    private fun languageScreen() = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()

    /** Taps the language screen's button, which shows the ad and then opens the tutorial. */
    private fun chooseLanguage(activity: LanguageActivity = languageScreen()): String? {
        activity.binding.actionButton.performClick()
        idle(Duration.ofSeconds(2))
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    @Test
    fun languageScreenShowsTheAdThenOpensTheTutorial() {
        assertNotNull(manager.interstitialAd)

        assertEquals(TutorialActivity::class.java.name, chooseLanguage())
        assertNotEquals("the ad was shown and closed", 0L, manager.lastShownTime)
        assertNotNull("the next ad is loaded", manager.interstitialAd)
    }

    @Test
    fun secondAdWithinTheIntervalIsSkipped() {
        chooseLanguage()
        val shownAt = manager.lastShownTime
        val nextAd = manager.interstitialAd

        idle(Duration.ofSeconds(30))
        assertEquals(TutorialActivity::class.java.name, chooseLanguage())
        assertEquals("no second ad", shownAt, manager.lastShownTime)
        assertSame("the loaded ad is kept for later", nextAd, manager.interstitialAd)
    }

    @Test
    fun theIntervalIsRemoteConfigsSecondsCountedFromTheClose() {
        chooseLanguage()
        val shownAt = manager.lastShownTime
        assertEquals(60_000L, manager.getShowIntervalMillis())

        // Exactly 60 s after the close the ad is still skipped; later it shows.
        val screen = languageScreen()
        idle(Duration.ofMillis(shownAt + 60_000L - SystemClock.elapsedRealtime()))
        chooseLanguage(screen)
        assertEquals(shownAt, manager.lastShownTime)
        chooseLanguage()
        assertNotEquals(shownAt, manager.lastShownTime)
    }
}
