/*
 * Relays the Mobile Ads SDK's full-screen content events to one receiver, chosen by an integer
 * type fixed at construction. Types 0 and 1 drive the interstitial and rewarded managers, and type
 * 2 drives the splash screen. Types 3 to 6 forward to the adCallback of a holder object. When an
 * ad is dismissed, types 0 to 2 stamp the interstitial manager's lastShownTime, so the
 * interstitial spacing counts from any of these ads closing. After that, the two managers start
 * loading their next ad.
 */
package app.ads;

import android.os.SystemClock;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.splash.SplashActivity;

import app.adload.AdLoadHolder;
import app.adload.AdShowHolder;
import app.core2.BaseActivity;
import app.nativead.NativeAdCallbackHolder;
import app.nativead.NativeAdHolder;

public final class AdCallbackDispatcher extends FullScreenContentCallback {
    /**
     * Selects the branch in every callback: 0 is the interstitial manager, 1 the rewarded manager,
     * 2 the splash activity, 3 AdShowHolder, 4 AdLoadHolder, 5 NativeAdCallbackHolder and 6
     * NativeAdHolder. target must match the type, or the casts throw ClassCastException.
     */
    public final int type;
    public final Object target;

    public AdCallbackDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAdClicked() {
        // Only holder types 5 and 6 forward clicks; every other type just calls the superclass
        // method.
        switch (type) {
            case 5:
                super.onAdClicked();
                ((NativeAdCallbackHolder) target).adCallback.onAdClicked();
                return;
            case 6:
                super.onAdClicked();
                ((NativeAdHolder) target).adCallback.onAdClicked();
                return;
            default:
                super.onAdClicked();
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (type) {
            case 0:
                InterstitialAdManager interstitialAdManager = (InterstitialAdManager) target;
                AdClosedListener adClosedListener = interstitialAdManager.listener;
                if (adClosedListener != null) {
                    adClosedListener.onAdClosed();
                }
                // Uses elapsedRealtime, which is monotonic and unaffected by wall-clock changes,
                // so the interval check cannot be skewed by the user changing the time.
                interstitialAdManager.lastShownTime = SystemClock.elapsedRealtime();
                // Starts fetching the next interstitial; loadAd returns early while its state
                // still reads loading or loaded.
                interstitialAdManager.loadAd();
                break;
            case 1:
                RewardedAdManager rewardedAdManager = (RewardedAdManager) target;
                RewardedAdClosedListener rewardedAdClosedListener = rewardedAdManager.closeListener;
                if (rewardedAdClosedListener != null) {
                    rewardedAdClosedListener.onAdClosed();
                }
                // A rewarded ad records its close on the shared interstitial instance, so it also
                // delays the next interstitial.
                InterstitialAdManager.getInstance().lastShownTime = SystemClock.elapsedRealtime();
                rewardedAdManager.loadAd();
                break;
            case 2:
                // The splash screen reports the state change to BaseActivity and then navigates
                // onward, on dismissal as well as on a failed show.
                BaseActivity.Companion.onAdStateChanged();
                InterstitialAdManager.getInstance().lastShownTime = SystemClock.elapsedRealtime();
                SplashActivity splashActivity = (SplashActivity) target;
                splashActivity.navigateNext();
                break;
            case 3:
                super.onAdDismissedFullScreenContent();
                ((AdShowHolder) target).adCallback.onAdClosed();
                break;
            case 4:
                super.onAdDismissedFullScreenContent();
                ((AdLoadHolder) target).adCallback.onAdClosed();
                break;
            case 5:
                super.onAdDismissedFullScreenContent();
                ((NativeAdCallbackHolder) target).adCallback.onAdClosed();
                break;
            // The default branch handles type 6, casting target to NativeAdHolder.
            default:
                super.onAdDismissedFullScreenContent();
                ((NativeAdHolder) target).adCallback.onAdClosed();
                break;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show notifies the same listeners as a dismissal. For types 0 and 1 it neither
        // stamps lastShownTime nor reloads, so no show interval starts.
        switch (type) {
            case 0:
                InterstitialAdManager interstitialAdManager = (InterstitialAdManager) target;
                AdClosedListener adClosedListener = interstitialAdManager.listener;
                if (adClosedListener != null) {
                    adClosedListener.onAdClosed();
                }
                return;
            case 1:
                RewardedAdManager rewardedAdManager = (RewardedAdManager) target;
                RewardedAdClosedListener rewardedAdClosedListener = rewardedAdManager.closeListener;
                if (rewardedAdClosedListener != null) {
                    rewardedAdClosedListener.onAdClosed();
                }
                return;
            case 2:
                BaseActivity.Companion.onAdStateChanged();
                SplashActivity splashActivity = (SplashActivity) target;
                splashActivity.navigateNext();
                return;
            case 3:
                super.onAdFailedToShowFullScreenContent(adError);
                ((AdShowHolder) target).adCallback.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
            case 4:
                super.onAdFailedToShowFullScreenContent(adError);
                ((AdLoadHolder) target).adCallback.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
            case 5:
                super.onAdFailedToShowFullScreenContent(adError);
                ((NativeAdCallbackHolder) target).adCallback.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                ((NativeAdHolder) target).adCallback.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (type) {
            case 3:
                super.onAdImpression();
                ((AdShowHolder) target).adCallback.onAdImpression();
                return;
            case 4:
                super.onAdImpression();
                ((AdLoadHolder) target).adCallback.onAdImpression();
                return;
            case 5:
                super.onAdImpression();
                ((NativeAdCallbackHolder) target).adCallback.onAdImpression();
                return;
            case 6:
                super.onAdImpression();
                ((NativeAdHolder) target).adCallback.onAdImpression();
                return;
            default:
                super.onAdImpression();
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // For types 0 to 2 the receiver's ad reference is cleared as soon as the ad appears, so
        // the same ad object cannot be shown again through it. Types 3 and up report onAdOpened.
        switch (type) {
            case 0:
                ((InterstitialAdManager) target).interstitialAd = null;
                return;
            case 1:
                ((RewardedAdManager) target).rewardedAd = null;
                return;
            case 2:
                BaseActivity.Companion.onAdStateChanged();
                ((SplashActivity) target).interstitialAd = null;
                return;
            case 3:
                super.onAdShowedFullScreenContent();
                ((AdShowHolder) target).adCallback.onAdOpened();
                return;
            case 4:
                super.onAdShowedFullScreenContent();
                ((AdLoadHolder) target).adCallback.onAdOpened();
                return;
            case 5:
                super.onAdShowedFullScreenContent();
                ((NativeAdCallbackHolder) target).adCallback.onAdOpened();
                return;
            default:
                super.onAdShowedFullScreenContent();
                ((NativeAdHolder) target).adCallback.onAdOpened();
                return;
        }
    }
}
