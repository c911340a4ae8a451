/*
 * Native ad callback for the alarm fragment that hides the shimmer loading placeholder inside the
 * given layout once an ad loads. A failed load does nothing, so the placeholder stays as it is.
 */
package app.alarm;

import android.app.Activity;
import android.view.View;

import app.core2.BaseFragment;
import app.nativeads.NativeAdCallback;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;

import kotlin.jvm.internal.Intrinsics;

public final class ShimmerHideCallback
    implements NativeAdCallback {
    public final BatteryAlarmFragment fragment;

    public final View layout;

    public ShimmerHideCallback(BatteryAlarmFragment batteryAlarmFragment, View constraintLayout) {
        this.fragment = batteryAlarmFragment;
        this.layout = constraintLayout;
    }

    @Override
    public final void onAdFailed() {
    }

    @Override
    public final void onAdLoaded() {
        Activity activity = this.fragment.baseActivity;
        // Hide the loading placeholder only while the host activity is still alive.
        if (!(activity != null && activity.isFinishing())) {
            View view = this.layout.findViewById(R.id.mShimmerFrameLayout);
            // Throws if the layout holds no view with this id.
            Intrinsics.checkNotNullExpressionValue(view, "view.findViewById(R.id.mShimmerFrameLayout)");
            // The shared BaseFragment hook runs before the placeholder is hidden.
            BaseFragment.Companion.onNativeAdLoaded();
            // The placeholder is gone and stops taking layout space.
            view.setVisibility(View.GONE);
        }
    }
}
