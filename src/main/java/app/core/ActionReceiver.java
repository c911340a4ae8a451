/*
 * Routes broadcast intents to one of several owners, chosen by the kind passed in with the target.
 * Each kind casts target to a fixed type, and a wrong pairing fails with ClassCastException on the
 * first broadcast. Kinds 0 to 7 each end inside the switch. Any other kind reaches the
 * PreviewActivity code after it, which fills the preview screen from the battery extras of the
 * intent. Tracker kinds turn paired system actions into a true or false state, and activity kinds
 * forward or react to the intent.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import app.core2.BaseActivity;
import app.network2.BatteryLowStateLog;
import app.network2.BroadcastStateTracker;
import app.network2.ChargingStateLog;
import app.network2.StateTracker;
import app.network2.StorageStateLog;
import app.pool.OrdinalHelper;

import com.facebook.CustomTabActivity;
import com.facebook.CustomTabMainActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.BatteryData;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.alert.AlertActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.info.InfoBatteryActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main.MainActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.preview.PreviewActivity;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import battery.BatteryUtils;
import viewmodel.BatteryViewModel;

public final class ActionReceiver extends BroadcastReceiver {

    /**
     * Picks the branch in onReceive and so the type target is cast to: 0 ReceiverBinding, 1
     * BroadcastStateTracker, 3 and 4 the custom tab activities, 5 to 7 battery screens, and any
     * unmatched value (for example 8) the preview screen.
     */
    public final int kind;
    /**
     * Receiver of the forwarded event; its runtime type must match what kind expects.
     */
    public final Object target;

    public ActionReceiver(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {

        // Every case returns or throws, so only kinds missing from this switch reach the preview
        // code below.
        switch (this.kind) {
            case 0:
                ((ReceiverBinding) this.target).onAction();
                return;
            case 1:
                // These checks throw if the platform passes a null context or intent, before the
                // cast is attempted.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                BroadcastStateTracker tracker = (BroadcastStateTracker) ((StateTracker) this.target);


                // The tracker's type picks the action family: 0 charging state, 1 battery low or
                // okay, any other value storage low or ok.
                switch (tracker.type) {
                    case 0:
                        String action = intent.getAction();
                        // A broadcast without an action is ignored and the tracked state stays as
                        // it was.
                        if (action == null) {
                            return;
                        }
                        androidx.work.Logger logger = androidx.work.Logger.get();
                        int tag = ChargingStateLog.tag;
                        logger.getClass();
                        // Two actions map to each state: power connected and CHARGING give true,
                        // power disconnected and DISCHARGING give false. Any other action leaves
                        // the switch and changes nothing.
                        switch (action) {
                            case "android.intent.action.ACTION_POWER_DISCONNECTED":
                                tracker.setState(false);
                                return;
                            case "android.intent.action.ACTION_POWER_CONNECTED":
                                tracker.setState(true);
                                return;
                            case "android.os.action.CHARGING":
                                tracker.setState(true);
                                return;
                            case "android.os.action.DISCHARGING":
                                tracker.setState(false);
                                return;
                        }
                        return;
                    case 1:
                        if (intent.getAction() != null) {
                            androidx.work.Logger batteryLogger = androidx.work.Logger.get();
                            int batteryTag = BatteryLowStateLog.tag;
                            intent.getAction();
                            batteryLogger.getClass();
                            String batteryAction = intent.getAction();
                            if (batteryAction != null) {
                                // The hash comparison only narrows the choice; equals confirms the
                                // exact action, so a colliding string cannot flip the state.
                                // Unmatched actions return without touching the tracker.
                                int hashCode = batteryAction.hashCode();
                                if (hashCode != -1980154005) {
                                    if (hashCode == 490310653 && batteryAction.equals("android.intent.action.BATTERY_LOW")) {
                                        // Battery low sets false and battery okay sets true, so
                                        // true means the level is acceptable.
                                        tracker.setState(false);
                                        return;
                                    }
                                    return;
                                } else if (batteryAction.equals("android.intent.action.BATTERY_OKAY")) {
                                    tracker.setState(true);
                                    return;
                                } else {
                                    return;
                                }
                            }
                            return;
                        }
                        return;
                    default:
                        if (intent.getAction() != null) {
                            androidx.work.Logger storageLogger = androidx.work.Logger.get();
                            int storageTag = StorageStateLog.tag;
                            intent.getAction();
                            storageLogger.getClass();
                            String storageAction = intent.getAction();
                            if (storageAction != null) {
                                int hashCode = storageAction.hashCode();
                                // Same pattern as the battery branch: storage low sets false and
                                // storage ok sets true.
                                if (hashCode != -1181163412) {
                                    if (hashCode == -730838620 && storageAction.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                                        tracker.setState(true);
                                        return;
                                    }
                                    return;
                                } else if (storageAction.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                                    tracker.setState(false);
                                    return;
                                } else {
                                    return;
                                }
                            }
                            return;
                        }
                        return;
                }
            case 2:
                TextFormatter.fail(this.target);
                throw null;
            case 3:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                ((CustomTabActivity) this.target).finish();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                CustomTabMainActivity customTabMainActivity = (CustomTabMainActivity) this.target;
                // Re-targets the same activity with a refresh action, copying the URL extra from
                // the broadcast (null if it had none).
                Intent refreshIntent = new Intent(customTabMainActivity, CustomTabMainActivity.class);
                refreshIntent.setAction("CustomTabMainActivity.action_refresh");
                refreshIntent.putExtra("CustomTabMainActivity.extra_url", intent.getStringExtra("CustomTabMainActivity.extra_url"));
                // CLEAR_TOP with SINGLE_TOP hands the intent to the running instance through
                // onNewIntent instead of stacking a second copy.
                refreshIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                refreshIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                customTabMainActivity.startActivity(refreshIntent);
                return;
            case 5:
                // Null intents are skipped; otherwise the whole battery intent goes to the
                // activity to parse.
                if (intent != null) {
                    AlertActivity alertActivity = (AlertActivity) this.target;
                    alertActivity.updateBatteryInfo(intent);
                }
                return;
            case 6:
                if (intent != null) {
                    // The intent goes into the view model's batteryIntent holder, so observers of
                    // that holder redraw the screen.
                    InfoBatteryActivity infoBatteryActivity = (InfoBatteryActivity) this.target;
                    ((BatteryViewModel) infoBatteryActivity.getViewModel()).batteryIntent.update(intent);
                }
                return;
            case 7:
                if (intent != null) {
                    MainActivity mainActivity = (MainActivity) this.target;
                    ((BatteryViewModel) mainActivity.getViewModel()).batteryIntent.update(intent);
                }
                return;
        }



        // Runs for every preview broadcast, even one whose intent is null, because it comes before
        // the null check.
        BaseActivity.Companion.refresh();
        if (intent != null) {
            PreviewActivity previewActivity = (PreviewActivity) this.target;

            // The extra is in tenths of a degree and integer division truncates: 315 gives 31. A
            // missing extra gives -1 / 10 = 0.
            int temperature = intent.getIntExtra("temperature", -1) / 10;
            String unit = "°C";
            String temperatureLabel = TextFormatter.withSuffix(temperature, unit);
            previewActivity.getBinding().mTvTemperatureValue.setText(temperatureLabel);
            int voltage = intent.getIntExtra("voltage", -1);
            previewActivity.getBinding().mTvVoltageValue.setText(String.valueOf(voltage));
            // Capacity comes from BatteryUtils, not from the broadcast.
            int capacity = BatteryUtils.getBatteryCapacity(previewActivity);
            previewActivity.getBinding().mTvCapacityValue.setText(String.valueOf(capacity));
            int level = intent.getIntExtra("level", -1);
            int scale = intent.getIntExtra("scale", -1);
            // Float division before scaling keeps the fraction: level 45, scale 50 gives 0.9 * 100
            // = 90. With scale 0 the division gives Infinity, which the int cast turns into
            // Integer.MAX_VALUE.
            int percent = (int) ((((float) level) / ((float) scale)) * ((float) 100));
            TextView percentView = previewActivity.getBinding().tvValue;
            String percentLabel = TextFormatter.withSuffix(percent, " %");
            percentView.setText(percentLabel);
            previewActivity.getBinding().progressBattery.setProgress(percent);
            // The mode ordinal picks the alarm being previewed (0 full, 1 low, other temperature).
            // Each branch overwrites the percent text and progress just set, showing the
            // configured threshold instead.
            switch (OrdinalHelper.ordinal(previewActivity.displayMode)) {
                case 0:
                    TextView fullPercentText = previewActivity.getBinding().tvValue;
                    BatteryData batteryData = previewActivity.batteryData;
                    // String concatenation turns a missing batteryData into the text "null%".
                    fullPercentText.setText((batteryData != null ? Integer.valueOf(batteryData.getFullBatteryAlarmAt()) : null) + "%");
                    // The ring is drawn full whatever the real level is.
                    previewActivity.getBinding().progressBattery.setProgress(100.0f);
                    previewActivity.getBinding().tvTitle.setTextColor(ContextCompat.getColor(previewActivity, R.color.color_preview_full_battery));
                    previewActivity.getBinding().tvValue.setTextColor(ContextCompat.getColor(previewActivity, R.color.color_preview_full_battery));
                    previewActivity.getBinding().tvTitle.setText(previewActivity.getString(R.string.string_alarm_title_full_battery_alarm));
                    previewActivity.getBinding().imgAlert.setImageResource(R.drawable.ic_alert_battery_full);
                    previewActivity.getBinding().progressBattery.setFinishedStrokeColor(ContextCompat.getColor(previewActivity, R.color.color_preview_full_battery));
                    return;
                case 1:
                    TextView lowPercentText = previewActivity.getBinding().tvValue;
                    BatteryData lowBatteryData = previewActivity.batteryData;
                    lowPercentText.setText((lowBatteryData != null ? Integer.valueOf(lowBatteryData.getLowBatteryAlarmAt()) : null) + "%");
                    // The low preview shows a fixed quarter-full ring.
                    previewActivity.getBinding().progressBattery.setProgress(25.0f);
                    previewActivity.getBinding().tvTitle.setTextColor(ContextCompat.getColor(previewActivity, R.color.color_preview_low_battery));
                    previewActivity.getBinding().tvValue.setTextColor(ContextCompat.getColor(previewActivity, R.color.color_preview_low_battery));
                    previewActivity.getBinding().tvTitle.setText(previewActivity.getString(R.string.string_battery_info_low_alarm));
                    previewActivity.getBinding().imgAlert.setImageResource(R.drawable.ic_alert_battery_low);
                    previewActivity.getBinding().progressBattery.setFinishedStrokeColor(ContextCompat.getColor(previewActivity, R.color.color_preview_low_battery));
                    return;
                default:
                    // The temperature preview shows a fixed half-full ring and reuses the
                    // low-battery colors.
                    previewActivity.getBinding().progressBattery.setProgress(50.0f);
                    previewActivity.getBinding().tvTitle.setTextColor(ContextCompat.getColor(previewActivity, R.color.color_preview_low_battery));
                    previewActivity.getBinding().tvValue.setTextColor(ContextCompat.getColor(previewActivity, R.color.color_preview_low_battery));
                    previewActivity.getBinding().tvTitle.setText(previewActivity.getString(R.string.string_battery_info_temperature_alarm));
                    previewActivity.getBinding().imgAlert.setImageResource(R.drawable.ic_alert_battery_temperature);
                    // Recomputed the same way as above, so the same tenths truncation applies.
                    int alarmTemperature = intent.getIntExtra("temperature", -1) / 10;
                    TextView alarmTemperatureText = previewActivity.getBinding().mTvTemperatureValue;
                    String alarmTemperatureLabel = TextFormatter.withSuffix(alarmTemperature, unit);
                    alarmTemperatureText.setText(alarmTemperatureLabel);

                    // unit still held "°C" when the labels above were built. It switches to "°F"
                    // only here, for the threshold text, whenever batteryData is null or its unit
                    // is not 0.
                    BatteryData unitBatteryData = previewActivity.batteryData;
                    if (unitBatteryData == null || unitBatteryData.getTemperatureBatterSUnit() != 0) {
                        unit = "°F";
                    }
                    TextView thresholdText = previewActivity.getBinding().tvValue;
                    BatteryData thresholdBatteryData = previewActivity.batteryData;
                    // Shows the alarm threshold with the chosen unit; when batteryData is null
                    // this reads "null°F".
                    thresholdText.setText((thresholdBatteryData != null ? Integer.valueOf(thresholdBatteryData.getTemperatureBatterSAlarmAt()) : null) + unit);
                    previewActivity.getBinding().progressBattery.setFinishedStrokeColor(ContextCompat.getColor(previewActivity, R.color.color_preview_low_battery));
                    return;
            }
        }
        return;
    }
}
