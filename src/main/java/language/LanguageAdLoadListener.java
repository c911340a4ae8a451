/*
 * Handles native ad load results for LanguageActivity, with kind choosing the ad slot. A
 * successful load of kind 0 hides the shimmer view mViewHolder11, refreshes the shared ad state,
 * and swaps the binding's loading layout and placeholder for the ad container. Any other kind only
 * hides mViewHolder21 and refreshes the ad state. Failures, for every kind, just hide the loading
 * layout.
 */
package language;

import android.view.View;

import app.core2.BaseActivity;
import app.nativeads.NativeAdCallback;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.language.LanguageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageAdLoadListener implements NativeAdCallback {
    public final LanguageActivity activity;
    public final int kind;

    public LanguageAdLoadListener(LanguageActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // app.nativeads.NativeAdCallback
    public final void onAdFailed() {
        // Both kinds do the same on failure: only the loading layout is hidden, so the placeholder
        // stays and the ad container keeps its earlier visibility.
        switch (this.kind) {
            case 0:
                this.activity.getBinding().adLoadingLayout.setVisibility(View.GONE);
                return;
            default:
                this.activity.getBinding().adLoadingLayout.setVisibility(View.GONE);
                return;
        }
    }

    @Override // app.nativeads.NativeAdCallback
    public final void onAdLoaded() {
        switch (this.kind) {
            case 0:
                // A load that arrives after the screen starts finishing is dropped, and no views
                // or ad state change.
                if (!this.activity.isFinishing()) {
                    LanguageActivity languageActivity = this.activity;
                    View findViewById = languageActivity.findViewById(R.id.mViewHolder11);
                    // Throws if the layout has no view with this id, before any visibility
                    // changes.
                    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.mViewHolder11)");
                    View shimmerFrameLayout = (ShimmerFrameLayout) findViewById;
                    // The shared ad state is refreshed only when the load reaches a live screen.
                    BaseActivity.Companion.updateAdState();
                    shimmerFrameLayout.setVisibility(8);
                    languageActivity.getBinding().adLoadingLayout.setVisibility(View.GONE);
                    // Showing the container and hiding the placeholder together keeps only one of
                    // them visible.
                    languageActivity.getBinding().adContainer.setVisibility(View.VISIBLE);
                    languageActivity.getBinding().adPlaceholder.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                // Any kind other than 0 leaves the binding's loading layout as it is on success.
                if (!this.activity.isFinishing()) {
                    LanguageActivity languageActivity = this.activity;
                    View findViewById = languageActivity.findViewById(R.id.mViewHolder21);
                    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.mViewHolder21)");
                    View shimmerFrameLayout = (ShimmerFrameLayout) findViewById;
                    BaseActivity.Companion.updateAdState();
                    // As in kind 0, the ad state is refreshed before the shimmer is hidden.
                    shimmerFrameLayout.setVisibility(8);
                    return;
                }
                return;
        }
    }
}
