/*
 * Serves three clicks on EditPreviewActivity, picked by action: 0 is the back button, 1 hides the
 * editing controls, and any other value shows them again.
 */
package app.ui.preview;

import android.view.View;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.preview.edit.EditPreviewActivity;

import app.core2.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EditPreviewClickListener implements View.OnClickListener {

    public final int action;
    public final EditPreviewActivity activity;

    public EditPreviewClickListener(EditPreviewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Show an interstitial before leaving, unless it was already handled
                if (!this.activity.isPreviewing && BaseActivity.isInterBackActivityEnabled()) {
                    // The action 0 listener runs the same exit and finish once the ad closes, so
                    // the screen is left on either path.
                    this.activity.showInterstitialAd(new EditPreviewAdClosedListener(this.activity, 0));
                } else {
                    // Reached when isPreviewing is already set or back interstitials are off, for
                    // example after EditPreviewAdClosedListener's action 1 has set isPreviewing.
                    BaseActivity.Companion.onActivityExit();
                    this.activity.finish();
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.setControlsVisible(false);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.setControlsVisible(true);
                return;
        }
    }
}
