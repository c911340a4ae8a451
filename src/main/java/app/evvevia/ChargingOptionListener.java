package app.evvevia;

import android.widget.RadioGroup;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.ChargingSettingActivity;

import app.core2.BaseActivity;
import prefs.LocaleUtil;

/**
 * Kind 0 stores the closing method, 0 for single tap and 1 for double tap. Any other kind stores
 * the duration in ms, for example 30 s as 30000. Unknown ids leave the preference unchanged.
 */
public final class ChargingOptionListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;

    public ChargingOptionListener(int i) {
        this.kind = i;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (this.kind) {
            case 0:
                int i2 = ChargingSettingActivity.DEFAULT_VALUE;
                BaseActivity.Companion n_2Var = BaseActivity.Companion;
                if (i == R.id.mChxSingleTap) {
                    n_2Var.log();
                    LocaleUtil.putInt("charging_method_closing", 0);
                    return;
                } else if (i == R.id.mChxDoubleTap) {
                    n_2Var.log();
                    LocaleUtil.putInt("charging_method_closing", 1);
                    return;
                } else {
                    return;
                }
            default:
                int i3 = ChargingSettingActivity.DEFAULT_VALUE;
                BaseActivity.Companion n_2Var2 = BaseActivity.Companion;
                if (i == R.id.mChx15s) {
                    n_2Var2.log();
                    LocaleUtil.putInt("charging_duration", 15000);
                    return;
                } else if (i == R.id.mChx30s) {
                    n_2Var2.log();
                    LocaleUtil.putInt("charging_duration", 30000);
                    return;
                } else if (i == R.id.mChx1Minute) {
                    n_2Var2.log();
                    LocaleUtil.putInt("charging_duration", 60000);
                    return;
                } else if (i == R.id.mChxAlways) {
                    n_2Var2.log();
                    // "Always" is stored as 1,200,000,000 ms, about 13.9 days, which is far longer
                    // than any other choice.
                    LocaleUtil.putInt("charging_duration", 1200000000);
                    return;
                } else {
                    return;
                }
        }
    }
}
