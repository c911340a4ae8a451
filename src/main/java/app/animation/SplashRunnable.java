/*
 * Runnable posted by the splash screen whose kind selects one of two actions. Kind 0 moves on to
 * the next screen unless the activity is already finishing. Any other kind prepares the
 * interstitial and shows it if the activity's interstitialAd field is set at that moment.
 */
package app.animation;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.splash.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SplashRunnable implements Runnable {
    public final int kind;
    public final SplashActivity activity;

    public SplashRunnable(SplashActivity splashActivity, int kind) {
        this.kind = kind;
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        SplashActivity splashActivity = activity;
        switch (kind) {
            case 0:
                int initial = SplashActivity.initialValue;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                // Skipping navigation on a finishing activity avoids starting the next screen from
                // one that is already closing.
                if (!splashActivity.isFinishing()) {
                    splashActivity.navigateNext();
                    return;
                }
                return;
            default:
                int initialDefault = SplashActivity.initialValue;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                splashActivity.prepareInterstitial();
                // The field is read right after prepareInterstitial returns, so the ad is shown
                // only if it is already available then. Otherwise the runnable ends without
                // showing anything.
                InterstitialAd interstitialAd = splashActivity.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(splashActivity);
                    return;
                }
                return;
        }
    }
}
