/*
 * Handles the end of an interstitial shown from EditPreviewActivity, with action choosing what
 * follows. Action 0 leaves the screen, and any other value opens ChargingSuccessActivity with the
 * chosen animation before leaving. EditPreviewClickListener creates the action 0 listener for its
 * back button.
 */
package app.ui.preview;

import android.content.Intent;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.DataConfigChargingAnimation;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.preview.edit.EditPreviewActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.success.ChargingSuccessActivity;

import app.ads.AdClosedListener;
import app.core2.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EditPreviewAdClosedListener implements AdClosedListener {

    public final int action;
    public final EditPreviewActivity activity;

    public EditPreviewAdClosedListener(EditPreviewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
	
    @Override
    public final void onAdClosed() {
        switch (this.action) {
            case 0:
                // Runs the same exit steps as the no-ad branch in EditPreviewClickListener, so the
                // screen is left the same way with or without an ad.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                BaseActivity.Companion.onActivityExit();
                this.activity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // With isPreviewing set, a back press handled by EditPreviewClickListener skips
                // the interstitial.
                this.activity.isPreviewing = true;
                Intent intent = new Intent(this.activity, ChargingSuccessActivity.class);
                DataConfigChargingAnimation dataConfigChargingAnimation = this.activity.dataConfigAnimation;
                if (dataConfigChargingAnimation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataConfigAnimation");
                    // If that call returns, throw null raises NullPointerException, so no intent is
                    // ever built without animation data.
                    throw null;
                }
                // The extra carries getCharging() from the current config under the key
                // data_animation.
                intent.putExtra("data_animation", dataConfigChargingAnimation.getCharging());
                this.activity.startActivity(intent);
                this.activity.finish();
                return;
        }
    }
}
