/*
 * Saves charging-screen options to PrefsHelper as the user checks radio buttons. Kind 0 handles
 * the tap-to-close choice and writes charging_method_closing; any other kind handles the duration
 * choice and writes charging_duration. A checked id that matches none of the known buttons writes
 * nothing, so the stored value stays as it was.
 */
package app.evvevia;

import android.widget.RadioGroup;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;

import app.core2.BaseActivity;
import prefs.PrefsHelper;

public final class ChargingOptionListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;

    public ChargingOptionListener(int kind) {
        this.kind = kind;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (this.kind) {
            case 0:
                if (checkedId == R.id.mChxSingleTap) {
                    BaseActivity.Companion.log();
                    PrefsHelper.putInt("charging_method_closing", 0);
                    return;
                } else if (checkedId == R.id.mChxDoubleTap) {
                    BaseActivity.Companion.log();
                    PrefsHelper.putInt("charging_method_closing", 1);
                    return;
                } else {
                    return;
                }
            default:
                // The durations scale with the button labels as milliseconds: 15s gives 15000, 30s
                // gives 30000 and 1 minute gives 60000.
                if (checkedId == R.id.mChx15s) {
                    BaseActivity.Companion.log();
                    PrefsHelper.putInt("charging_duration", 15000);
                    return;
                } else if (checkedId == R.id.mChx30s) {
                    BaseActivity.Companion.log();
                    PrefsHelper.putInt("charging_duration", 30000);
                    return;
                } else if (checkedId == R.id.mChx1Minute) {
                    BaseActivity.Companion.log();
                    PrefsHelper.putInt("charging_duration", 60000);
                    return;
                } else if (checkedId == R.id.mChxAlways) {
                    BaseActivity.Companion.log();
                    // Always is stored as an ordinary int, 1,200,000,000, which is well inside the
                    // int range, and not as a separate flag.
                    PrefsHelper.putInt("charging_duration", 1200000000);
                    return;
                } else {
                    return;
                }
        }
    }
}
