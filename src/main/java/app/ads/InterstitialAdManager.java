/*
 * Manages the app's interstitial ad through a lazily created shared instance. That instance holds
 * the loaded ad, the close listener and lastShownTime, which the dispatcher and the app-open
 * callback stamp when full-screen ads close. initialize starts the Mobile Ads SDK, resets state
 * and begins the first load. loadAd issues requests whose results go to MultiAdLoadCallback with
 * type 0. getShowIntervalMillis supplies the minimum gap between shows from Remote Config.
 */
package app.ads;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.base.BaseApplication;

import java.util.ArrayList;

import app.common.StateHolder;

/**
 * A single shared instance comes from getInstance. The inherited state holds its loading and
 * loaded flags.
 */
public final class InterstitialAdManager extends StateHolder {
    public static InterstitialAdManager instance;
    public AdClosedListener listener;
    public InterstitialAd interstitialAd;
    public Context context;
    public long lastShownTime = 0L;

    public InterstitialAdManager() {
        super(7);
    }

    /**
     * Creates the instance on first call, without locking.
     */
    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    /**
     * Reads the Remote Config key distance_time_show_same_ads in seconds. For example, 30 gives 30
     * 000 ms. If no FirebaseApp exists or the value is 0, it returns 60 000 ms.
     */
    public final long getShowIntervalMillis() {
        if (this.context == null) {
            this.context = BaseApplication.applicationInstance.getApplicationContext();
        }
        ArrayList apps;
        synchronized (FirebaseApp.class) {
            apps = new ArrayList<>(FirebaseApp.getApps(this.context));
        }
        // Checking for an initialized FirebaseApp first keeps FirebaseRemoteConfig.getInstance
        // from being called without a default app, which it requires.
        if (apps.isEmpty() || FirebaseRemoteConfig.getInstance().getLong("distance_time_show_same_ads") == 0L) {
            return 60000L;
        }
        return FirebaseRemoteConfig.getInstance().getLong("distance_time_show_same_ads") * 1000L;
    }

    public final void initialize(Context context) {
        this.context = context;
        MobileAds.initialize(context, new AdInitListener());
        // Resetting the state lets the loadAd call below go ahead even if stale loading or loaded
        // flags were left set.
        this.lastShownTime = 0L;
        this.interstitialAd = null;
        this.state.loaded = false;
        this.state.loading = false;
        loadAd();
        Adjust.trackEvent(new AdjustEvent(this.context.getString(R.string.applovin_token)));
    }

    public final void loadAd() {
        // A later loadAd does nothing until these flags are cleared, which prevents overlapping
        // requests.
        if (this.state.loading || this.state.loaded) {
            return;
        }
        if (this.context == null) {
            this.context = BaseApplication.applicationInstance.getApplicationContext();
        }
        // The context may be null if initialize was never called, so it falls back to the
        // application context above.
        InterstitialAd.load(this.context, this.context.getString(R.string.g_full), new AdRequest.Builder().build(), new MultiAdLoadCallback(this, 0));
        this.state.loading = true;
        this.state.loaded = false;
    }
}
