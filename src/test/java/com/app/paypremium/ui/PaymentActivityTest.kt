/*
 * Drives the payment screen opened from the main screen's premium button and checks what a
 * purchase changes. With no purchase queued, Buy leaves the user unpaid. A purchase queued with
 * PlayBillingClient.addTestPurchase stores a TIME_BILLING_PURCHASED expiry a year ahead, makes
 * NetworkUtils.isPremiumUser true, finishes the screen with RESULT_OK and stops all ads. A past
 * expiry brings the interstitial back. Queued purchases and the settings live in statics, so setUp
 * and tearDown both clear them.
 */
package com.app.paypremium.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.ads.InterstitialAdManager
import billingcore.PlayBillingClient
import com.android.billingclient.api.Purchase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.language.LanguageActivity
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main.MainActivity
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.splash.SplashActivity
import network.NetworkUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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

/** The payment screen with the billing stand-in, and what a bought plan changes in the app. */
@RunWith(RobolectricTestRunner::class)
class PaymentActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Each read calls PrefsHelper.open, so after preferences is nulled it reopens the file of the
     * current application.
     */
    private val settings get() = PrefsHelper.open(app)

    @Before
    fun setUp() {
        PrefsHelper.preferences = null
        PlayBillingClient.clearTestPurchases()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.default_config)
        InterstitialAdManager.instance = null
    }

    @After
    fun tearDown() {
        PlayBillingClient.clearTestPurchases()
        // Clearing the stored expiry keeps one test's purchase from making the next test premium.
        settings.edit().clear().commit()
        PrefsHelper.preferences = null
    }

    private fun idle(duration: Duration) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    /** Main's premium button, then the screen it opens (set up, billing connected). */
    private fun openFromMain(): Pair<MainActivity, PaymentActivity> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.premiumButton.performClick()
        // The main screen can start other activities for result first, so the queue is drained
        // until the PaymentActivity intent turns up, or null when it runs out.
        var started: Intent? = shadowOf(main).nextStartedActivityForResult?.intent
        while (started != null && started.component?.className != PaymentActivity::class.java.name) {
            started = shadowOf(main).nextStartedActivityForResult?.intent
        }
        assertNotNull("the premium button opens the payment screen", started)
        // Building the screen from the started intent passes on whatever extras the premium button
        // put in it.
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, started).setup().get()
        // 100 ms of looper time lets billing connect, which is what enables Buy.
        idle(Duration.ofMillis(100))
        return main to payment
    }

    /**
     * A plan is picked by its position among planTabs' children; index 1 is
     * "subscription_monthly".
     */
    private fun tapPlan(payment: PaymentActivity, index: Int) = payment.binding.planTabs.getChildAt(index).performClick()

    @Test
    fun plansAndBuyAnswerUnpaid() {
        val (_, payment) = openFromMain()
        assertTrue("Buy is usable once billing is connected", payment.binding.btnBuy.isEnabled)

        tapPlan(payment, 1)
        assertEquals("subscription_monthly", payment.plan)
        assertTrue(payment.binding.planTabs.getChildAt(1).isSelected)
        assertFalse(payment.binding.planTabs.getChildAt(0).isSelected)

        payment.binding.btnBuy.performClick()
        idle(Duration.ofSeconds(1))
        assertFalse("no purchase, the screen stays", payment.isFinishing)
        assertFalse(NetworkUtils.isPremiumUser(app))
        // The key is missing, not merely zero: nothing was written.
        assertFalse(settings.contains("TIME_BILLING_PURCHASED"))
    }

    @Test
    fun purchaseSetByTheTestRemovesAdsUntilTheExpiry() {
        val (main, payment) = openFromMain()
        tapPlan(payment, 2)
        // What the user pays in the billing flow: the stand-in answers the flow with it.
        PlayBillingClient.addTestPurchase(Purchase("{\"purchaseToken\":\"token-1\",\"acknowledged\":false}", ""))
        // The expiry is computed from the clock during the flow, so wall-clock reads on both sides
        // bound it.
        val before = System.currentTimeMillis()
        payment.binding.btnBuy.performClick()
        idle(Duration.ofSeconds(1))
        val after = System.currentTimeMillis()

        val expiry = settings.getLong("TIME_BILLING_PURCHASED", 0L)
        // 31536000000 ms is 365 × 86,400,000 ms, so with before = 1,000 the expiry must lie in
        // 31,536,001,000..31,536,000,000 + after.
        assertTrue("a year from the purchase", expiry in (before + 31536000000L)..(after + 31536000000L))
        assertTrue(NetworkUtils.isPremiumUser(app))
        assertTrue("acknowledged, the screen closes", payment.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(payment).resultCode)

        // The result restarts the app at the splash screen.
        shadowOf(main).receiveResult(Intent(main, PaymentActivity::class.java), Activity.RESULT_OK, null)
        // The main screen may start other screens too, so started activities are drained until
        // SplashActivity, or null.
        var next = shadowOf(main).nextStartedActivity
        while (next != null && next.component?.className != SplashActivity::class.java.name) {
            next = shadowOf(main).nextStartedActivity
        }
        assertNotNull(next)

        // No ad any more: no banner request, no native ad, the ad gate lets the user on at once.
        InterstitialAdManager.getInstance().initialize(app)
        // The manager is started and given 61 s so an ad is loaded and the interval is over; any
        // skip below therefore comes from the premium state.
        idle(Duration.ofSeconds(61))
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A null adView means no banner was created.
        assertNull(screen.adView)
        assertFalse(screen.shouldShowNativeAd())
        var continued = false
        screen.showInterstitialAd { continued = true }
        // The callback has already run before any idle, so the gate continued at once instead of
        // waiting for an ad.
        assertTrue(continued)
        idle(Duration.ofSeconds(2))
        // After 2 s the time is still 0: no ad was shown or closed.
        assertEquals(0L, InterstitialAdManager.getInstance().lastShownTime)
    }

    @Test
    fun adsComeBackOnceThePlanHasEnded() {
        InterstitialAdManager.getInstance().initialize(app)
        idle(Duration.ofSeconds(61))
        // An expiry 1 ms in the past counts as ended.
        settings.edit().putLong("TIME_BILLING_PURCHASED", System.currentTimeMillis() - 1).commit()
        val screen = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()

        var continued = false
        screen.showInterstitialAd { continued = true }
        idle(Duration.ofSeconds(2))
        // The callback is checked only after idling because it runs when the shown ad closes.
        assertTrue(continued)
        assertNotEquals("the ad was shown", 0L, InterstitialAdManager.getInstance().lastShownTime)
    }
}
