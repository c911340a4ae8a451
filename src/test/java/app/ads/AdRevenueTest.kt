/*
 * Checks that each full-screen ad's paid event reaches Adjust twice: once as ad revenue with
 * source "admob_sdk" and once as an event carrying the token from the string resource
 * tiktok_token. The @Before step resets the statics that outlive a test, then the test loads both
 * ads, shows the interstitial and then the rewarded ad on a real screen, and compares what Adjust
 * recorded.
 */
package app.ads

import android.os.Looper
import com.adjust.sdk.Adjust
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.language.LanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.PrefsHelper
import java.time.Duration

/** Paid events of the full-screen ads go to Adjust (its stand-in keeps them in memory). */
@RunWith(RobolectricTestRunner::class)
class AdRevenueTest {

    @Before
    fun startAds() {
        // With the cached preferences dropped, PrefsHelper reopens the settings of this test's
        // application.
        PrefsHelper.preferences = null
        Adjust.trackedEvents.clear()
        Adjust.trackedAdRevenues.clear()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.default_config)
        // With both singletons nulled, getInstance builds new managers with no loaded ad and no
        // last-shown time from an earlier test.
        InterstitialAdManager.instance = null
        RewardedAdManager.instance = null
    }

    private fun idle(duration: Duration) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    @Test
    fun paidEventsOfTheInterstitialAndTheRewardedAdReachAdjust() {
        val app = RuntimeEnvironment.getApplication()
        InterstitialAdManager.getInstance().initialize(app)
        RewardedAdManager.getInstance().init(app)
        // 61 s of main-looper time lets both loads finish and passes the 60 s interval before the
        // first ad.
        idle(Duration.ofSeconds(61))
        val screen = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()

        screen.showInterstitialAd { }
        idle(Duration.ofSeconds(2))
        RewardedAdManager.getInstance().showAd(screen) { }
        idle(Duration.ofSeconds(4))

        // Both entries have the same source, so only their count of two matters.
        assertEquals(listOf("admob_sdk", "admob_sdk"), Adjust.trackedAdRevenues.map { it.source })
        val revenueToken = app.getString(R.string.tiktok_token)
        // Only events with the revenue token are counted, so any other tracked event is ignored.
        assertEquals(2, Adjust.trackedEvents.count { it.eventToken == revenueToken })
    }
}
