/*
 * Process-wide singleton that loads one rewarded ad at a time and shows it on request. loadAd
 * starts a request only when the state is neither loading nor loaded, and RewardedAdCallback kind
 * 0 writes the result back into rewardedAd and the state. showAd stores the close listener and
 * calls it at once when offline or when no ad is ready. Otherwise it shows the ad, marks the state
 * as showing and posts a delayed action after 3 seconds.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.base.BaseApplication;

import app.common.StateHolder;
import app.core.DelayedAction;
import app.dispatch.MultiplexListener;
import app.state.AdLoadState;

import network.NetworkUtils;

/** Manages loading and showing of rewarded ads. */
public final class RewardedAdManager extends StateHolder {
    /**
     * Replaced on each showAd call, so only the latest caller's listener is kept.
     */
    public RewardedAdClosedListener closeListener;
    public RewardedAd rewardedAd;
    public static RewardedAdManager instance;
    public Context context;

    public RewardedAdManager() {
        super(7);
    }

    /**
     * Creates the shared instance lazily on the first call.
     */
    public static RewardedAdManager getInstance() {
        if (instance == null) {
            instance = new RewardedAdManager();
        }
        return instance;
    }

    /** Called once the ads are started (on the splash screen): loads the first rewarded ad. */
    public void init(Context context) {
        this.context = context;
        loadAd();
    }

    public void loadAd() {
        AdLoadState state = this.state;
        // Prevents duplicate requests both while one is in flight and while a loaded, unshown ad
        // is held.
        if (state.loading ||  state.loaded) return;
        if (context == null) {
            // Falls back to the application context when init was never called.
            context = BaseApplication.applicationInstance.getApplicationContext();
        }
        String id = context.getString(R.string.g_rewarded);
        AdRequest request = new AdRequest.Builder().build();
        RewardedAd.load(context, id, request, new RewardedAdCallback(this, 0));
        AdLoadState s = this.state;
        // The flags are set right after the asynchronous load call; the callback later sets
        // loaded, or clears both on failure.
        s.loading = true;
        s.loaded = false;
    }

    public void showAd(FragmentActivity activity, RewardedAdClosedListener listener) {
        boolean offline = !NetworkUtils.isNetworkAvailable(BaseApplication.applicationInstance.getApplicationContext());
        // Stored before the offline check, so the listener is recorded even when it is called at
        // once.
        closeListener = listener;
        if (offline) {
            listener.onAdClosed();
            return;
        }
        boolean ready = rewardedAd != null;
        if (ready) {
            // With a null activity, nothing is shown and listener is not called from here.
            if (rewardedAd != null && activity != null) {
                rewardedAd.show(activity, new MultiplexListener(this, 21));

                AdLoadState s = this.state;
                // Clearing loaded lets a later loadAd start the next request, while rewardedAd
                // itself still points at the shown ad.
                s.loaded = false;
                s.loading = false;
                s.showing = true;
                new Handler(Looper.getMainLooper()).postDelayed(
                        new DelayedAction(this, 18),
                        3000
                );
            }
        } else {
            listener.onAdClosed();
            // The listener runs first so the caller continues without waiting; the load prepares
            // an ad for the next call.
            loadAd();
        }
    }
}
