/*
 * Reacts to native ad load results on LanguageHomeActivity, with kind choosing which ad slot is
 * handled. For kind 0 it hides the shimmer view mViewHolder11, refreshes the shared ad state, and
 * moves the binding from its loading and placeholder views to the ad container. Any other kind
 * only hides the shimmer view mViewHolder21 and refreshes the ad state. A failed load changes
 * nothing here.
 */
package language;

import android.view.View;

import app.core2.BaseActivity;
import app.nativeads.NativeAdCallback;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.language.LanguageHomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HomeAdLoadListener implements NativeAdCallback {
    public final LanguageHomeActivity activity;
    public final int kind;

    public HomeAdLoadListener(LanguageHomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // app.nativeads.NativeAdCallback
    public final void onAdFailed() {
    }

    @Override // app.nativeads.NativeAdCallback
    public final void onAdLoaded() {
        switch (this.kind) {
            case 0:
                // Skipped once the activity is finishing, so views of a screen that is closing are
                // not touched.
                if (!this.activity.isFinishing()) {
                    LanguageHomeActivity languageHomeActivity = this.activity;
                    View findViewById = languageHomeActivity.findViewById(R.id.mViewHolder11);
                    // Throws if the current layout has no view with this id.
                    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.mViewHolder11)");
                    View shimmerFrameLayout = (ShimmerFrameLayout) findViewById;
                    BaseActivity.Companion.updateAdState();
                    // 8 is View.GONE, so the shimmer takes no layout space.
                    shimmerFrameLayout.setVisibility(8);
                    languageHomeActivity.getBinding().adLoadingLayout.setVisibility(View.GONE);
                    languageHomeActivity.getBinding().adContainer.setVisibility(View.VISIBLE);
                    // The placeholder is hidden last, once the real ad container is already
                    // visible.
                    languageHomeActivity.getBinding().adPlaceholder.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                // Any kind other than 0 handles the second slot and leaves the binding's loading,
                // container and placeholder views unchanged.
                if (!this.activity.isFinishing()) {
                    LanguageHomeActivity languageHomeActivity = this.activity;
                    View findViewById = languageHomeActivity.findViewById(R.id.mViewHolder21);
                    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.mViewHolder21)");
                    View shimmerFrameLayout = (ShimmerFrameLayout) findViewById;
                    BaseActivity.Companion.updateAdState();
                    shimmerFrameLayout.setVisibility(8);
                    return;
                }
                return;
        }
    }
}
