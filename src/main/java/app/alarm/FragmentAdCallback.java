/*
 * Fragment counterpart of the alarm activity's ad callback: it decides what opens once an
 * interstitial closes, and it handles the ringtone picker's result. onAdClosed builds its intents
 * with the fragment's baseActivity as context. The picker path registers a new instance with
 * action 4 on the fragment's bindingDelegate before launching. The result comes back to onResult,
 * which copies the chosen tone into the label and the fragment's BatteryData and then persists it.
 * Unlike the activity version, this class sets no adShown flag.
 */
package app.alarm;

import android.app.Activity;
import android.content.Intent;

import app.ads.AdClosedListener;
import app.torrarix.callback.ResultCallback;
import app.result.ActivityResultDelegate;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.BatteryData;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.RingTone;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.preview.PreviewActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.ringtone.RingToneActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentAdCallback implements AdClosedListener, ResultCallback {
    /**
     * Only onAdClosed reads this; onResult behaves the same for every code.
     */
    public final int action;

    public final BatteryAlarmFragment fragment;

    public FragmentAdCallback(BatteryAlarmFragment batteryAlarmFragment, int action) {
        this.action = action;
        this.fragment = batteryAlarmFragment;
    }

    @Override
    public final void onResult(Object result) {
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
        int defaultIndex = BatteryAlarmFragment.DEFAULT_INDEX;
        BatteryAlarmFragment batteryAlarmFragment = this.fragment;
        // Fails fast if the stored fragment is null, before the result is examined.
        Intrinsics.checkNotNullParameter(batteryAlarmFragment, "this$0");
        // A cancelled pick leaves the label and the settings unchanged.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent intent = activityResult.getData();
            if (intent != null) {
                RingTone ringTone = intent.getParcelableExtra("DATA_RING_TONE_SELECTED");
                if (ringTone != null) {
                    // The label changes even when batteryData is null; the setters are then
                    // skipped, but persistBatteryData still runs.
                    batteryAlarmFragment.getBinding().layoutSound.statusText.setText(ringTone.getName());
                    BatteryData batteryData = batteryAlarmFragment.batteryData;
                    if (batteryData != null) {
                        batteryData.setBatteryRingtone(ringTone.getName());
                    }
                    // The field is read again before each setter, so each write is guarded by its
                    // own null check.
                    batteryData = batteryAlarmFragment.batteryData;
                    if (batteryData != null) {
                        batteryData.setBatteryRingToneAssetName(ringTone.getAssetName());
                    }
                    batteryData = batteryAlarmFragment.batteryData;
                    if (batteryData != null) {
                        batteryData.setBatteryRingtonePath(ringTone.getPath());
                    }
                    // Saved and sent, so a running service rings the new tone.
                    batteryAlarmFragment.persistBatteryData();
                }
            }
        }
    }

    @Override
    public final void onAdClosed() {
        int action = this.action;
        BatteryAlarmFragment batteryAlarmFragment = this.fragment;
        // Action to target: 0 ringtone picker, 1 preview with detail 0, 2 preview with detail 2,
        // any other preview with detail 1. Action 3 from FragmentClickListener lands in the default.
        switch (action) {
            case 0:
                int defaultIndex = BatteryAlarmFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(batteryAlarmFragment, "this$0");
                Intent intent = new Intent(batteryAlarmFragment.baseActivity, RingToneActivity.class);
                // Here the instance serves as the result handler; its action code 4 would matter
                // only to onAdClosed, where it falls to the default branch.
                ResultCallback resultCallback = new FragmentAdCallback(batteryAlarmFragment, 4);
                ActivityResultDelegate bindingDelegate = batteryAlarmFragment.bindingDelegate;
                // Set before launch, so the delegate holds this handler by the time the picker
                // starts.
                bindingDelegate.callback = resultCallback;
                bindingDelegate.launcher.launch(intent);
                break;
            case 1:
                defaultIndex = BatteryAlarmFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(batteryAlarmFragment, "this$0");
                intent = new Intent(batteryAlarmFragment.baseActivity, PreviewActivity.class);
                intent.putExtra("DATA_DETAIL", 0);
                // The preview is started without a result handler, so nothing is saved when it
                // returns.
                batteryAlarmFragment.startActivity(intent);
                break;
            case 2:
                defaultIndex = BatteryAlarmFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(batteryAlarmFragment, "this$0");
                intent = new Intent(batteryAlarmFragment.baseActivity, PreviewActivity.class);
                intent.putExtra("DATA_DETAIL", 2);
                batteryAlarmFragment.startActivity(intent);
                break;
            default:
                // Negative codes and 4 also end here, opening the preview with detail 1.
                defaultIndex = BatteryAlarmFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(batteryAlarmFragment, "this$0");
                intent = new Intent(batteryAlarmFragment.baseActivity, PreviewActivity.class);
                intent.putExtra("DATA_DETAIL", 1);
                batteryAlarmFragment.startActivity(intent);
                break;
        }
    }
}
