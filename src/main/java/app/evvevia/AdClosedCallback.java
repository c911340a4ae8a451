/*
 * Runs one of three follow-up steps on a ChargingAnimationDetailActivity when an ad closes, and
 * kind, fixed at construction, picks the step. Kind 0 calls update on BaseActivity.shared and
 * closes the screen, kind 1 opens the settings screen, and any other kind reports success and
 * closes with a result.
 */
package app.evvevia;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import app.ads.AdClosedListener;
import app.core2.BaseActivity;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.ChargingAnimationDetailActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.ChargingSettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AdClosedCallback implements AdClosedListener {
    public final ChargingAnimationDetailActivity activity;

    /**
     * Picks the branch in onAdClosed; 0 and 1 each have their own, and every other value takes the
     * default.
     */
    public final int kind;

    public AdClosedCallback(ChargingAnimationDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        switch (this.kind) {
            case 0:
                // Throws if the activity reference is null, before any step runs.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                BaseActivity.shared.update();
                this.activity.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intent intent = new Intent(this.activity, ChargingSettingActivity.class);
                // Set before startActivity, so the flag is already true when the settings screen
                // is launched.
                this.activity.adShown = true;
                this.activity.startActivity(intent);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Shows a short toast with the apply-success string before the result is set and
                // the screen closes.
                Toast.makeText(this.activity, this.activity.getString(R.string.string_charging_setting_animation_apply_success), Toast.LENGTH_SHORT).show();
                // The caller gets back the intent this screen was started with.
                this.activity.setResult(Activity.RESULT_OK, this.activity.getIntent());
                this.activity.finish();
                return;
        }
    }
}
