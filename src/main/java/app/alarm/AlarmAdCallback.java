/*
 * Runs the step that follows an interstitial on the alarm settings activity, and also handles the
 * ringtone picker's result. onAdClosed maps the action code to the next screen. Code 0 opens the
 * ringtone picker and registers a new instance of this class, with action 5, as the result
 * callback. Codes 1 and 2 open the preview with detail 2 and detail 1, code 3 finishes the
 * activity, and any other code opens the preview with detail 0. onResult copies a picked tone into
 * the activity's label and settings and then pushes the update, using the activity's public fields
 * directly.
 */
package app.alarm;

import android.app.Activity;
import android.content.Intent;

import app.ads.AdClosedListener;
import app.core2.BaseActivity;
import app.torrarix.callback.ResultCallback;
import app.result.ActivityResultDelegate;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.BatteryData;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.RingTone;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.alarm.BatteryAlarmActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.preview.PreviewActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.ringtone.RingToneActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmAdCallback implements AdClosedListener, ResultCallback {
    /**
     * Selects the branch in onAdClosed; onResult does not read it, so it behaves the same for
     * every code.
     */
    public final int action;

    public final BatteryAlarmActivity activity;

    public AlarmAdCallback(BatteryAlarmActivity batteryAlarmActivity, int action) {
        this.action = action;
        this.activity = batteryAlarmActivity;
    }

    @Override
    public final void onResult(Object result) {
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
        int stable = BatteryAlarmActivity.stable;
        BatteryAlarmActivity batteryAlarmActivity = this.activity;
        // Fails fast when no activity was stored, before the result is examined.
        Intrinsics.checkNotNullParameter(batteryAlarmActivity, "this$0");
        // A cancelled pick leaves the label and the settings unchanged.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent intent = activityResult.getData();
            if (intent != null) {
                RingTone ringTone = intent.getParcelableExtra("DATA_RING_TONE_SELECTED");
                if (ringTone != null) {
                    // The label is updated even when batteryData is null; in that case the three
                    // setters below are skipped, only the label changes, and the update is still
                    // launched.
                    batteryAlarmActivity.getBinding().layoutSound.statusText.setText(ringTone.getName());
                    BatteryData batteryData = batteryAlarmActivity.batteryData;
                    if (batteryData != null) {
                        batteryData.setBatteryRingtone(ringTone.getName());
                    }
                    // The field is read again before each setter, so each write has its own null
                    // check.
                    batteryData = batteryAlarmActivity.batteryData;
                    if (batteryData != null) {
                        batteryData.setBatteryRingToneAssetName(ringTone.getAssetName());
                    }
                    batteryData = batteryAlarmActivity.batteryData;
                    if (batteryData != null) {
                        batteryData.setBatteryRingtonePath(ringTone.getPath());
                    }
                    // Saved and sent, so a running service rings the new tone.
                    batteryAlarmActivity.launchBatteryUpdate();
                }
            }
        }
    }

    @Override
    public final void onAdClosed() {
        int action = this.action;
        BatteryAlarmActivity batteryAlarmActivity = this.activity;
        switch (action) {
            case 0:
                int stable = BatteryAlarmActivity.stable;
                Intrinsics.checkNotNullParameter(batteryAlarmActivity, "this$0");
                // Once adShown is true, the back path in AlarmClickListener finishes directly
                // instead of showing another interstitial; case 3 below leaves the flag untouched.
                batteryAlarmActivity.adShown = true;
                Intent intent = new Intent(batteryAlarmActivity, RingToneActivity.class);
                // onResult ignores the action code, so 5 matters only to onAdClosed, where it
                // would reach the default branch.
                ResultCallback resultCallback = new AlarmAdCallback(batteryAlarmActivity, 5);
                ActivityResultDelegate bindingDelegate = batteryAlarmActivity.bindingDelegate;
                // Assigned before launch, so the delegate already holds this handler when the
                // picker is started.
                bindingDelegate.callback = resultCallback;
                bindingDelegate.launcher.launch(intent);
                break;
            case 1:
                stable = BatteryAlarmActivity.stable;
                Intrinsics.checkNotNullParameter(batteryAlarmActivity, "this$0");
                batteryAlarmActivity.adShown = true;
                intent = new Intent(batteryAlarmActivity, PreviewActivity.class);
                intent.putExtra("DATA_DETAIL", 2);
                batteryAlarmActivity.startActivity(intent);
                break;
            case 2:
                stable = BatteryAlarmActivity.stable;
                Intrinsics.checkNotNullParameter(batteryAlarmActivity, "this$0");
                batteryAlarmActivity.adShown = true;
                intent = new Intent(batteryAlarmActivity, PreviewActivity.class);
                intent.putExtra("DATA_DETAIL", 1);
                batteryAlarmActivity.startActivity(intent);
                break;
            case 3:
                stable = BatteryAlarmActivity.stable;
                Intrinsics.checkNotNullParameter(batteryAlarmActivity, "this$0");
                // BaseActivity's static beforeFinish hook runs ahead of finish(), matching the
                // direct exit path in AlarmClickListener.
                BaseActivity.Companion.beforeFinish();
                batteryAlarmActivity.finish();
                break;
            // Reached by action 4 from AlarmClickListener and by any code without its own case,
            // including 5.
            default:
                stable = BatteryAlarmActivity.stable;
                Intrinsics.checkNotNullParameter(batteryAlarmActivity, "this$0");
                batteryAlarmActivity.adShown = true;
                intent = new Intent(batteryAlarmActivity, PreviewActivity.class);
                intent.putExtra("DATA_DETAIL", 0);
                batteryAlarmActivity.startActivity(intent);
                break;
        }
    }
}
