/*
 * Routes the outcome of an interstitial ad load to one of four receivers, chosen by the integer
 * kind: 0 is an InterstitialAdManager, 1 is a SplashActivity, 2 is a PrimaryInterstitialHandler,
 * and any other value is a SecondaryInterstitialHandler. On success each branch stores the ad on
 * its receiver and attaches a full-screen content callback. On failure it either clears the stored
 * ad or forwards the error code and text. The target is cast without any check, so each kind must
 * be paired with the matching receiver type or the cast throws ClassCastException.
 */
package app.ads

import app.animation.SplashRunnable
import app.core2.BaseActivity
import app.dispatch.MultiplexListener
import app.mediation.primary.PrimaryInterstitialHandler
import app.mediation.secondary.SecondaryInterstitialHandler
import android.app.ActivityManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import databinding.ActivitySplashBinding
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.splash.SplashActivity

/**
 * kind picks both the branch and the type that target is cast to.
 */
class MultiAdLoadCallback(
    val target: Any,
    private val kind: Int,
) : InterstitialAdLoadCallback() {

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        when (kind) {
            0 -> {
                val manager = target as InterstitialAdManager
                val state = manager.state
                // Setting loaded to true and loading to false together leaves the manager's state
                // marking the load as finished and successful.
                state.loaded = true
                state.loading = false
                manager.interstitialAd = interstitialAd
                interstitialAd.setFullScreenContentCallback(AdCallbackDispatcher(manager, 0))
                manager.interstitialAd?.setOnPaidEventListener(MultiplexListener(this, 20))
            }
            1 -> {
                BaseActivity.Companion.log()
                val activity = target as SplashActivity
                activity.interstitialAd = interstitialAd
                interstitialAd.setFullScreenContentCallback(AdCallbackDispatcher(activity, 2))

                // If the splash is already finishing, the ad stays stored on the activity, but
                // nothing is shown and navigateNext is not called.
                if (!activity.isFinishing) {
                    val manager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    val processes = manager.runningAppProcesses
                    // The splash interstitial is only shown while the app is in the foreground.
                    if ((processes?.any {
                            // A process counts only if it is in the foreground and its name equals
                            // this package. A null process list compares unequal to true, which
                            // leads to navigateNext.
                            it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                                    it.processName == activity.packageName
                        } == true) && FirebaseRemoteConfig.getInstance()
                            .getBoolean("is_show_inter_screen_splash")
                    ) {
                        BaseActivity.Companion.log()
                        (activity.binding as ActivitySplashBinding).mLottieAnimationView.cancelAnimation()
                        (activity.binding as ActivitySplashBinding).mLottieAnimationView.setVisibility(View.INVISIBLE)
                        // The delay is the configured dialog delay, or zero when that is zero. For
                        // example, 1500 gives a post delayed by 1500 ms.
                        val dialogDelay = if (BaseActivity.getDialogAdLoadingDelay() != 0L)
                            BaseActivity.getDialogAdLoadingDelay()
                        else
                            0L

                        // The dialog reference is read before dismissLoadingDialog runs, and it is
                        // shown again only while the activity is not finishing.
                        val dialog = activity.loadingDialog
                        if (dialog != null && !activity.isFinishing) {
                            activity.dismissLoadingDialog()
                            dialog.show()
                        }

                        // The Handler is bound to the main looper, so the SplashRunnable runs on
                        // the UI thread after dialogDelay, whatever thread delivered this
                        // callback.
                        Handler(Looper.getMainLooper()).postDelayed(SplashRunnable(activity, 1), dialogDelay)

                    } else {
                        // The ad is skipped when the app is not in the foreground or the remote
                        // flag is false.
                        activity.navigateNext()
                    }
                } else {
                    BaseActivity.Companion.log()
                }
            }
            2 -> {
                // Only the handler branches call the superclass before notifying their listeners.
                super.onAdLoaded(interstitialAd)
                val handler = target as PrimaryInterstitialHandler
                handler.adListener.onAdLoaded()
                // The content callback is attached before the ad is put in adHolder, so whoever
                // reads the holder gets an ad that is already wired.
                interstitialAd.setFullScreenContentCallback(handler.fullScreenContentCallback)
                handler.adHolder.ad = interstitialAd
                // loadListener is optional; adListener is always notified first.
                handler.loadListener?.onAdLoaded()
            }
            else -> {
                super.onAdLoaded(interstitialAd)
                val handler = target as SecondaryInterstitialHandler
                handler.adListener.onAdLoaded()
                interstitialAd.setFullScreenContentCallback(handler.fullScreenContentCallback)
                handler.adHolder.ad = interstitialAd
                handler.loadListener?.onAdLoaded()
            }
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        when (kind) {
            0 -> {
                val manager = target as InterstitialAdManager
                val state = manager.state
                // Resetting both flags and the ad means the manager is not left marked as loading
                // after a failure.
                state.loaded = false
                state.loading = false
                manager.interstitialAd = null
            }
            1 -> {
                BaseActivity.Companion.log()
                val activity = target as SplashActivity
                activity.interstitialAd = null
                // A failed splash load moves straight to the next screen, without a dialog or
                // delay.
                activity.navigateNext()
            }
            2 -> {
                // The error is forwarded as its numeric code plus its full toString text.
                super.onAdFailedToLoad(loadAdError)
                (target as PrimaryInterstitialHandler).adListener.onAdFailedToLoad(
                    loadAdError.code,
                    loadAdError.toString()
                )
            }
            else -> {
                super.onAdFailedToLoad(loadAdError)
                (target as SecondaryInterstitialHandler).adListener.onAdFailedToLoad(
                    loadAdError.code,
                    loadAdError.toString()
                )
            }
        }
    }
}
