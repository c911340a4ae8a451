/*
 * Keeps at most one app-open ad, with flags that block overlapping loads and record whether an ad
 * is on screen. loadAd sets isLoading and hands the request to AppOpenLoadCallback, which stores
 * the ad and its load time. AppOpenContentCallback clears the ad after display and loads a
 * replacement. The ad unit ID is read from the owning controller's application.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;

import app.core.TextFormatter;

public final class AppOpenAdManager {
    public final ForegroundAdController owner;
    public final String tag;
    public AppOpenAd appOpenAd;
    public boolean isLoading;
    public boolean isShowing;
    public long loadTime;

    public AppOpenAdManager(ForegroundAdController foregroundAdController) {
        this.owner = foregroundAdController;
        this.tag = AppOpenAdManager.class.getSimpleName();
        this.appOpenAd = null;
        this.isLoading = false;
        this.isShowing = false;
        this.loadTime = 0L;
    }

    // A loaded ad is treated as expired after four hours.
    public final boolean isAdAvailable() {
        return this.appOpenAd != null && TextFormatter.now() - this.loadTime < 14400000L;
    }

    public final void loadAd(Context context) {
        // Skips the request while one is in flight or an unexpired ad is held, so repeated calls
        // issue at most one request.
        if (this.isLoading || isAdAvailable()) {
            return;
        }
        this.isLoading = true;
        AdRequest request = new AdRequest.Builder().build();
        // The int argument is this AppOpenAd.load overload's orientation parameter.
        AppOpenAd.load(context, this.owner.application.getString(R.string.g_app_open), request, 1, new AppOpenLoadCallback(this, context));
    }
}
