/*
 * Completes a request started by AppOpenAdManager.loadAd. Both outcomes clear isLoading so that a
 * later load can start. On success it stores the ad, stamps loadTime for the four-hour expiry
 * check and attaches a paid-event listener.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.core.TextFormatter;
import app.dispatch.MultiplexListener;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;
    public final Context context;

    public AppOpenLoadCallback(AppOpenAdManager appOpenAdManager, Context context) {
        this.manager = appOpenAdManager;
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.isLoading = false;
        loadAdError.getMessage();
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.appOpenAd = appOpenAd;
        appOpenAdManager.isLoading = false;
        // loadTime comes from TextFormatter.now, the same clock isAdAvailable compares against, so
        // the age check is consistent.
        appOpenAdManager.loadTime = TextFormatter.now();
        // The listener is registered on the ad just stored in the manager.
        this.manager.appOpenAd.setOnPaidEventListener(new MultiplexListener(this, 19));
    }
}
