/*
 * Handles taps on the alarm settings activity by action code. Action 0 leaves the screen, and each
 * other code shows an interstitial whose AlarmAdCallback then opens the next screen. The codes are
 * translated rather than passed through: click 2 becomes ad action 4, which opens the preview with
 * detail 0, and any unlisted click code becomes ad action 0, the ringtone picker.
 */
package app.alarm;

import android.view.View;

import app.core2.BaseActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.alarm.BatteryAlarmActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmClickListener implements View.OnClickListener {
    public final int action;

    public final BatteryAlarmActivity activity;

    public AlarmClickListener(BatteryAlarmActivity batteryAlarmActivity, int action) {
        this.action = action;
        this.activity = batteryAlarmActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        BatteryAlarmActivity batteryAlarmActivity = this.activity;
        switch (action) {
            case 0:
                int stable = BatteryAlarmActivity.stable;
                Intrinsics.checkNotNullParameter(batteryAlarmActivity, "this$0");
                // Leave directly unless an interstitial should be shown on the way out.
                if (batteryAlarmActivity.adShown || !BaseActivity.isInterBackActivityEnabled()) {
                    BaseActivity.Companion.beforeFinish();
                    batteryAlarmActivity.finish();
                } else {
                    // Ad action 3 finishes the activity the same way, after the ad is closed.
                    batteryAlarmActivity.showInterstitialAd(new AlarmAdCallback(batteryAlarmActivity, 3));
                }
                break;
            case 1:
                stable = BatteryAlarmActivity.stable;
                Intrinsics.checkNotNullParameter(batteryAlarmActivity, "this$0");
                // Click 1 maps to ad action 1, preview detail 2; click 3 below maps to ad action
                // 2, preview detail 1.
                batteryAlarmActivity.showInterstitialAd(new AlarmAdCallback(batteryAlarmActivity, 1));
                break;
            case 2:
                stable = BatteryAlarmActivity.stable;
                Intrinsics.checkNotNullParameter(batteryAlarmActivity, "this$0");
                batteryAlarmActivity.showInterstitialAd(new AlarmAdCallback(batteryAlarmActivity, 4));
                break;
            case 3:
                stable = BatteryAlarmActivity.stable;
                Intrinsics.checkNotNullParameter(batteryAlarmActivity, "this$0");
                batteryAlarmActivity.showInterstitialAd(new AlarmAdCallback(batteryAlarmActivity, 2));
                break;
            default:
                stable = BatteryAlarmActivity.stable;
                Intrinsics.checkNotNullParameter(batteryAlarmActivity, "this$0");
                batteryAlarmActivity.showInterstitialAd(new AlarmAdCallback(batteryAlarmActivity, 0));
                break;
        }
    }
}
