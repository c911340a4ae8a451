/*
 * Shows an app-open ad when the whole process comes back to the foreground. The constructor
 * registers the object twice: as an activity lifecycle callback, to remember the last started
 * activity, and as a process lifecycle observer, whose onStart decides whether to show. onStart
 * needs a network connection, an expired interstitial cooldown read from InterstitialAdManager,
 * and a current BaseActivity that is not the splash, charging or alert screen. It then either
 * shows a loading dialog and posts a delayed action, or starts loading an app-open ad for a later
 * return.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.alert.AlertActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.ChargingActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.splash.SplashActivity;

import app.core.DelayedAction;
import app.core2.BaseActivity;
import network.NetworkUtils;
import app.ui.LoadingDialog;

/**
 * Controller to handle showing an ad when the app is brought to the foreground.
 * Tự động hiển thị quảng cáo khi app vào foreground.
 */
public final class ForegroundAdController implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    public static final int STATE_IDLE = 0;
    public final AppOpenAdManager appOpenAdManager;
    public final Application application;
    public final ConsentManager consent;

    /**
     * Last activity started while no app-open ad was showing; stays null until the first activity
     * starts, in which case onStart returns early.
     */
    public Activity currentActivity;
    /**
     * Loading dialog shown before the delayed action; kept so that a repeated onStart while it is
     * still visible does nothing.
     */
    public LoadingDialog  dialog;

    public ForegroundAdController(@NonNull Application app) {
        application = app;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        appOpenAdManager = new AppOpenAdManager(this);

        Context c = app.getApplicationContext();
        // Reuses the shared ConsentManager when one exists, otherwise builds it from the
        // application context and publishes it, so later constructions share one instance.
        consent = ConsentManager.instance == null
                ? (ConsentManager.instance = new ConsentManager(c))
                : ConsentManager.instance;
    }

    // region Lifecycle callbacks

    @Override public void onActivityCreated(@NonNull Activity a, Bundle b) {}
    /**
     * While the app-open ad is showing, started activities are not recorded, so currentActivity
     * stays the screen that was current before the ad.
     */
    @Override public void onActivityStarted(@NonNull Activity a) { if (!appOpenAdManager.isShowing) currentActivity = a; }
    @Override public void onActivityResumed(@NonNull Activity a) {   }
    @Override public void onActivityPaused(@NonNull Activity a) {}
    @Override public void onActivityStopped(@NonNull Activity a) {}
    @Override public void onActivitySaveInstanceState(@NonNull Activity a, @NonNull Bundle s) {}
    @Override public void onActivityDestroyed(@NonNull Activity a) {}
    // endregion

    // region ProcessLifecycleOwner: onStart

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

        // Kiểm tra điều kiện hiển thị
        boolean isOffline = !NetworkUtils.isNetworkAvailable(currentActivity);
        InterstitialAdManager adManager = InterstitialAdManager.getInstance();
        // Uses elapsedRealtime so wall-clock changes don't affect the cooldown; e.g. last shown at
        // 100000 ms, interval 30000 ms, now 125000 ms gives 25000, which is not greater, so
        // nothing happens.
        boolean cooldownPassed = SystemClock.elapsedRealtime() - adManager.lastShownTime > adManager.getShowIntervalMillis();

        if (!isOffline && cooldownPassed) {
            // Bỏ qua Splash/Charging
            if (currentActivity == null
                    || currentActivity instanceof SplashActivity
                    || currentActivity instanceof ChargingActivity) return;

            // Không bật App-Open cho AlertActivity
            if (currentActivity instanceof AlertActivity) return;

            // Chỉ hiển thị trên BaseActivity
            if (!(currentActivity instanceof BaseActivity)) return;

            if (appOpenAdManager.isAdAvailable()) {
                // Returning here keeps a second dialog and a second delayed action from stacking
                // up.
                if (dialog != null && dialog.isShowing()) return;

                Activity act = currentActivity;
                if (act != null && !act.isFinishing()) {
                    try {
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    try {
                        // The dialog is bound to the activity captured above; any failure to build
                        // or show it is swallowed so the delayed action below is still posted.
                        dialog = new LoadingDialog(act);
                        dialog.setCancelable(false);
                        dialog.show();
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
                // Posted even when no dialog was created, e.g. when the activity is finishing. The
                // delay comes from remote config; a value of 0, which is also the result for an
                // unset key, falls back to 1000 ms.
                new Handler().postDelayed(
                        new DelayedAction(this, 17),
                        FirebaseRemoteConfig.getInstance().getLong("distance_time_show_dialog_ad_loading") != 0 ? FirebaseRemoteConfig.getInstance().getLong("distance_time_show_dialog_ad_loading") : 1000);
            }
            else {
                // No cached ad: nothing is shown this time, and a load starts so a later
                // foreground return can use it.
                appOpenAdManager.loadAd(currentActivity);
            }
        }
    }
    // endregion
}
