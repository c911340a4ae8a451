/*
 * Handles the end of an app-open ad display. On dismissal or a failed show it drops the manager's
 * ad, clears isShowing and dismisses a dialog through the listener. If consent allows ad requests,
 * it then loads a replacement. Only dismissal stamps the shared interstitial lastShownTime, so a
 * closed app-open ad also spaces out the next interstitial.
 */
package app.ads;

import android.app.Activity;
import android.os.SystemClock;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.dispatch.MultiplexListener;

public final class AppOpenContentCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    public final MultiplexListener listener;
    public final Activity activity;

    public AppOpenContentCallback(Activity activity, MultiplexListener multiplexListener, AppOpenAdManager appOpenAdManager) {
        this.manager = appOpenAdManager;
        this.listener = multiplexListener;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppOpenAdManager appOpenAdManager = this.manager;
        // The ad must be cleared before the reload below; otherwise isAdAvailable stays true and
        // loadAd returns without fetching a new ad.
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.isShowing = false;
        this.listener.dismissDialog();
        InterstitialAdManager.getInstance().lastShownTime = SystemClock.elapsedRealtime();
        if (appOpenAdManager.owner.consent.consentInformation.canRequestAds()) {
            appOpenAdManager.loadAd(this.activity);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.isShowing = false;
        adError.getMessage();
        this.listener.dismissDialog();
        // Passes the stored activity as the load context, so the replacement request needs no
        // other context.
        if (appOpenAdManager.owner.consent.consentInformation.canRequestAds()) {
            appOpenAdManager.loadAd(this.activity);
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
