/*
 * Completion callback for a Remote Config task on the splash screen. The Boolean result type is
 * the one reported by fetch-and-activate style tasks. On success it activates the fetched values
 * before reading anything. It then queries a fixed series of ad settings, some through the
 * activity and some directly by Remote Config key. Each query is preceded by a
 * BaseActivity.Companion.log call, and the values are not kept here.
 */
package app.animation;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.splash.SplashActivity;

import app.core2.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigListener implements OnCompleteListener<Boolean> {
    public final FirebaseRemoteConfig remoteConfig;
    public final SplashActivity activity;

    public RemoteConfigListener(FirebaseRemoteConfig firebaseRemoteConfig, SplashActivity splashActivity) {
        remoteConfig = firebaseRemoteConfig;
        activity = splashActivity;
    }

    @Override
    public final void onComplete(Task task) {
        // SplashActivity.initialValue is read here but never used in this method.
        int initial = SplashActivity.initialValue;
        FirebaseRemoteConfig firebaseRemoteConfig = this.remoteConfig;
        // These Kotlin null checks throw NullPointerException at once if the constructor was given
        // a null config or activity, or if the task is null.
        Intrinsics.checkNotNullParameter(firebaseRemoteConfig, "$it");
        BaseActivity baseActivity = activity;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // firebaseRemoteConfig.activate() runs only on success. A failed task skips it but still makes
        // the Companion.log() call.
        if (task.isSuccessful()) {
            BaseActivity.Companion.log();
            // Activating before the reads below means they see the freshly fetched values when the
            // fetch succeeded, and the previous active values otherwise.
            firebaseRemoteConfig.activate();
        } else {
            BaseActivity.Companion.log();
        }
        // Each read below comes after a BaseActivity.Companion.log() call; keep that pairing if
        // reads are added or reordered.
        BaseActivity.Companion.log();
        baseActivity.shouldShowBannerAd();
        BaseActivity.Companion.log();
        baseActivity.shouldShowNativeAd();
        BaseActivity.Companion.log();
        // This read and the one for "is_show_inter_screen_splash" go through
        // FirebaseRemoteConfig.getInstance() rather than the instance held in this listener.
        FirebaseRemoteConfig.getInstance().getLong("distance_time_show_same_ads");
        BaseActivity.Companion.log();
        BaseActivity.getDialogAdLoadingDelay();
        BaseActivity.Companion.log();
        FirebaseRemoteConfig.getInstance().getBoolean("is_show_inter_screen_splash");
        BaseActivity.Companion.log();
        BaseActivity.isInterBackActivityEnabled();
        BaseActivity.Companion.log();
        baseActivity.getNativeAdPosition();
    }
}
