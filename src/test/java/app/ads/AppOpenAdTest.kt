package app.ads

import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import com.minonor.batteryfullalarm.batterycharger.sound.notification.base.BaseApplication
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.language.LanguageActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.PrefsHelper
import java.time.Duration

/** The app-open ad of the ad stand-in, shown when the user comes back to the app. */
@RunWith(RobolectricTestRunner::class)
class AppOpenAdTest {

    @Before
    fun startAds() {
        PrefsHelper.preferences = null
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.default_config)
        InterstitialAdManager.instance = null
    }

    private fun idle(duration: Duration) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    @Test
    fun appOpenAdShowsWhenTheUserComesBack() {
        val controller = (RuntimeEnvironment.getApplication() as BaseApplication).foregroundAdController
        // The splash screen's preload; the user then spends more than the interval (60 s) in the app.
        controller.appOpenAdManager.loadAd(RuntimeEnvironment.getApplication())
        idle(Duration.ofSeconds(61))
        val firstAd = controller.appOpenAdManager.appOpenAd
        assertNotNull(firstAd)
        val screen = Robolectric.buildActivity(LanguageActivity::class.java).setup()

        // The user leaves the app and comes back: the screen starts again and the process comes
        // to the foreground (ProcessLifecycleOwner's ON_START, which Robolectric does not send).
        screen.pause().stop()
        screen.restart()
        controller.onStart(ProcessLifecycleOwner.get())
        assertTrue("the loading dialog shows", controller.dialog!!.isShowing)
        screen.resume()
        idle(Duration.ofSeconds(2))

        assertFalse("the dialog closed with the ad", controller.dialog!!.isShowing)
        assertFalse(controller.appOpenAdManager.isShowing)
        assertNotEquals("the close stamped the shared cooldown", 0L, InterstitialAdManager.getInstance().lastShownTime)
        assertTrue("the next app-open ad is loaded", controller.appOpenAdManager.isAdAvailable())
        assertNotSame(firstAd, controller.appOpenAdManager.appOpenAd)
    }
}
