/*
 * Receives broadcasts for a ChargingActivity in one of two modes fixed by kind. Kind 0 shows the
 * battery percentage from the intent's extras, and any other kind closes the activity when a
 * finish action arrives.
 */
package app.evvevia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.databinding.ActivityChargingBinding;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.ChargingActivity;


import java.util.Locale;

public final class BatteryReceiver extends BroadcastReceiver {
    public final int kind;
    public final ChargingActivity activity;

    public BatteryReceiver(ChargingActivity chargingActivity, int kind) {
        this.kind = kind;
        this.activity = chargingActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ChargingActivity chargingActivity = this.activity;
        switch (this.kind) {
            case 0:
                if (intent != null) {
                    // Level is divided by scale as floats, multiplied by 100 and truncated to int:
                    // level 37 of scale 50 gives 74.0, so 74; with both extras missing, -1 / -1
                    // gives 100.
                    int level = (int) ((float) intent.getIntExtra("level", -1) / intent.getIntExtra("scale", -1) * 100);
                    ActivityChargingBinding binding = chargingActivity.getBinding();
                    Locale locale = Locale.getDefault();
                    // Number and percent sign are joined with a space in the default locale, so 74
                    // shows as "74 %".
                    String format = String.format(locale, "%s %s", String.valueOf(level), "%");
                    binding.tvPercentCharging.setText(format);
                }
                return;
            default: {
                String action;
                if (intent != null) {
                    action = intent.getAction();
                } else {
                    action = null;
                }
                // A null intent or action is ignored, and finish is skipped when the activity is
                // already finishing.
                if (action != null && action.equals("ACTION_FINISH_ANIMATION_CHARGING") && !chargingActivity.isFinishing()) {
                    chargingActivity.finish();
                }
                return;
            }
        }
    }
}
