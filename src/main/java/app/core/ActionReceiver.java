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
import app.review.binding.PreviewActivityBinding;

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

/**
 * One receiver class serves several registrations. kind picks the branch, and target must be the
 * type that branch casts to, or onReceive throws ClassCastException.
 */
public final class ActionReceiver extends BroadcastReceiver {

    public final int kind;
    public final Object target;

    public ActionReceiver(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {

        // Every handled branch returns or throws. Only kinds outside 0 to 7 reach the preview
        // update after the switch, and target must then be a PreviewActivity.
        switch (this.kind) {
            // Context and intent are ignored here; the binding decides what the broadcast means.
            case 0:
                ((ReceiverBinding) this.target).onAction();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                BroadcastStateTracker tracker = (BroadcastStateTracker) ((StateTracker) this.target);


                // tracker.type selects the actions watched: 0 is charging, 1 is battery level, and
                // any other value is storage. Unrelated actions leave the state unchanged.
                switch (tracker.type) {
                    case 0:
                        String action = intent.getAction();
                        if (action == null) {
                            return;
                        }
                        androidx.work.Logger logger = androidx.work.Logger.get();
                        int tag = ChargingStateLog.tag;
                        logger.getClass();
                        // Power connect/disconnect and charging/discharging both map onto the same
                        // boolean, so either source keeps the tracker current.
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
                            androidx.work.Logger logger2 = androidx.work.Logger.get();
                            int tag2 = BatteryLowStateLog.tag;
                            intent.getAction();
                            logger2.getClass();
                            String action2 = intent.getAction();
                            if (action2 != null) {
                                int hashCode = action2.hashCode();
                                // The hash comparison only narrows the branch. equals confirms the
                                // action, so a colliding string never changes state. BATTERY_LOW
                                // sets false and BATTERY_OKAY sets true.
                                if (hashCode != -1980154005) {
                                    if (hashCode == 490310653 && action2.equals("android.intent.action.BATTERY_LOW")) {
                                        tracker.setState(false);
                                        return;
                                    }
                                    return;
                                } else if (action2.equals("android.intent.action.BATTERY_OKAY")) {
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
                            androidx.work.Logger logger3 = androidx.work.Logger.get();
                            int tag3 = StorageStateLog.tag;
                            intent.getAction();
                            logger3.getClass();
                            String action3 = intent.getAction();
                            if (action3 != null) {
                                int hashCode2 = action3.hashCode();
                                // As above, equals after the hash check decides. Storage low sets
                                // false and storage OK sets true.
                                if (hashCode2 != -1181163412) {
                                    if (hashCode2 == -730838620 && action3.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                                        tracker.setState(true);
                                        return;
                                    }
                                    return;
                                } else if (action3.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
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
                // Relaunches the same activity with a refresh action and carries over the URL
                // extra from the broadcast. A missing extra is passed on as null.
                Intent intent2 = new Intent(customTabMainActivity, CustomTabMainActivity.class);
                int tabCompanion = CustomTabMainActivity.c;
                intent2.setAction("CustomTabMainActivity.action_refresh");
                intent2.putExtra("CustomTabMainActivity.extra_url", intent.getStringExtra("CustomTabMainActivity.extra_url"));
                // FLAG_ACTIVITY_CLEAR_TOP with FLAG_ACTIVITY_SINGLE_TOP delivers the intent to the
                // running instance instead of stacking a second one.
                intent2.addFlags(67108864);
                intent2.addFlags(536870912);
                customTabMainActivity.startActivity(intent2);
                return;
            case 5:
                // Cases 5 to 7 skip a null intent instead of failing, and otherwise hand the
                // intent on whole.
                if (intent != null) {
                    AlertActivity alertActivity = (AlertActivity) this.target;
                    int companion = AlertActivity.companion;
                    alertActivity.updateBatteryInfo(intent);
                }
                return;
            case 6:
                if (intent != null) {
                    InfoBatteryActivity infoBatteryActivity = (InfoBatteryActivity) this.target;
                    int companion = InfoBatteryActivity.companion;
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



        // This runs before the null check, so the refresh happens even when intent is null.
        BaseActivity.Companion.refresh();
        if (intent != null) {
            PreviewActivity previewActivity = (PreviewActivity) this.target;
            int companion = PreviewActivity.companion;

            // The battery temperature extra is in tenths of a degree Celsius, and integer division
            // truncates: 315 becomes 31. A missing extra (-1) divides to 0.
            int intExtra = intent.getIntExtra("temperature", -1) / 10;
            String str = "°C";
            String temperatureLabel = TextFormatter.withSuffix(intExtra, str);
            ((PreviewActivityBinding) previewActivity.getBinding()).mTvTemperatureValue.setText(temperatureLabel);
            int intExtra2 = intent.getIntExtra("voltage", -1);
            ((PreviewActivityBinding) previewActivity.getBinding()).mTvVoltageValue.setText(String.valueOf(intExtra2));
            int capacity = BatteryUtils.getBatteryCapacity(previewActivity);
            ((PreviewActivityBinding) previewActivity.getBinding()).mTvCapacityValue.setText(String.valueOf(capacity));
            int intExtra3 = intent.getIntExtra("level", -1);
            int intExtra4 = intent.getIntExtra("scale", -1);
            // Dividing as floats before scaling keeps the fraction. Level 45 of scale 100 gives
            // 45; level 7 of scale 15 gives 46.67, truncated to 46.
            int i = (int) ((((float) intExtra3) / ((float) intExtra4)) * ((float) 100));
            TextView textView = ((PreviewActivityBinding) previewActivity.getBinding()).tvValue;
            String percentLabel = TextFormatter.withSuffix(i, " %");
            textView.setText(percentLabel);
            ((PreviewActivityBinding) previewActivity.getBinding()).progressBattery.setProgress(i);
            // Index 0 gives the full-battery look, 1 the low-battery look, and any other value the
            // temperature look. Each branch overwrites the percent text and progress set just
            // above.
            switch (OrdinalHelper.ordinal(previewActivity.displayMode)) {
                case 0:
                    TextView textView2 = ((PreviewActivityBinding) previewActivity.getBinding()).tvValue;
                    BatteryData batteryData = previewActivity.batteryData;
                    // Shows the configured full threshold, not the live level. With no batteryData
                    // the text reads "null%".
                    textView2.setText((batteryData != null ? Integer.valueOf(batteryData.getFullBatteryAlarmAt()) : null) + "%");
                    ((PreviewActivityBinding) previewActivity.getBinding()).progressBattery.setProgress(100.0f);
                    ((PreviewActivityBinding) previewActivity.getBinding()).tvTitle.setTextColor(ContextCompat.getColor(previewActivity, R.color.color_preview_full_battery));
                    ((PreviewActivityBinding) previewActivity.getBinding()).tvValue.setTextColor(ContextCompat.getColor(previewActivity, R.color.color_preview_full_battery));
                    ((PreviewActivityBinding) previewActivity.getBinding()).tvTitle.setText(previewActivity.getString(R.string.string_alarm_title_full_battery_alarm));
                    ((PreviewActivityBinding) previewActivity.getBinding()).imgAlert.setImageResource(R.drawable.ic_alert_battery_full);
                    ((PreviewActivityBinding) previewActivity.getBinding()).progressBattery.setFinishedStrokeColor(ContextCompat.getColor(previewActivity, R.color.color_preview_full_battery));
                    return;
                case 1:
                    TextView textView5 = ((PreviewActivityBinding) previewActivity.getBinding()).tvValue;
                    BatteryData batteryData4 = previewActivity.batteryData;
                    textView5.setText((batteryData4 != null ? Integer.valueOf(batteryData4.getLowBatteryAlarmAt()) : null) + "%");
                    ((PreviewActivityBinding) previewActivity.getBinding()).progressBattery.setProgress(25.0f);
                    ((PreviewActivityBinding) previewActivity.getBinding()).tvTitle.setTextColor(ContextCompat.getColor(previewActivity, R.color.color_preview_low_battery));
                    ((PreviewActivityBinding) previewActivity.getBinding()).tvValue.setTextColor(ContextCompat.getColor(previewActivity, R.color.color_preview_low_battery));
                    ((PreviewActivityBinding) previewActivity.getBinding()).tvTitle.setText(previewActivity.getString(R.string.string_battery_info_low_alarm));
                    ((PreviewActivityBinding) previewActivity.getBinding()).imgAlert.setImageResource(R.drawable.ic_alert_battery_low);
                    ((PreviewActivityBinding) previewActivity.getBinding()).progressBattery.setFinishedStrokeColor(ContextCompat.getColor(previewActivity, R.color.color_preview_low_battery));
                    return;
                default:
                    ((PreviewActivityBinding) previewActivity.getBinding()).progressBattery.setProgress(50.0f);
                    ((PreviewActivityBinding) previewActivity.getBinding()).tvTitle.setTextColor(ContextCompat.getColor(previewActivity, R.color.color_preview_low_battery));
                    ((PreviewActivityBinding) previewActivity.getBinding()).tvValue.setTextColor(ContextCompat.getColor(previewActivity, R.color.color_preview_low_battery));
                    ((PreviewActivityBinding) previewActivity.getBinding()).tvTitle.setText(previewActivity.getString(R.string.string_battery_info_temperature_alarm));
                    ((PreviewActivityBinding) previewActivity.getBinding()).imgAlert.setImageResource(R.drawable.ic_alert_battery_temperature);
                    // Same calculation as the temperature shown above, so both labels agree.
                    int intExtra5 = intent.getIntExtra("temperature", -1) / 10;
                    TextView textView3 = ((PreviewActivityBinding) previewActivity.getBinding()).mTvTemperatureValue;
                    String alarmTemperatureLabel = TextFormatter.withSuffix(intExtra5, str);
                    textView3.setText(alarmTemperatureLabel);

                    // str still held "°C" when the labels above were built. It switches to "°F"
                    // only here, for the threshold text, whenever batteryData is null or its unit
                    // is not 0.
                    BatteryData batteryData2 = previewActivity.batteryData;
                    if (batteryData2 == null || batteryData2.getTemperatureBatterSUnit() != 0) {
                        str = "°F";
                    }
                    TextView textView4 = ((PreviewActivityBinding) previewActivity.getBinding()).tvValue;
                    BatteryData batteryData3 = previewActivity.batteryData;
                    textView4.setText((batteryData3 != null ? Integer.valueOf(batteryData3.getTemperatureBatterSAlarmAt()) : null) + str);
                    ((PreviewActivityBinding) previewActivity.getBinding()).progressBattery.setFinishedStrokeColor(ContextCompat.getColor(previewActivity, R.color.color_preview_low_battery));
                    return;
            }
        }
        return;
    }
}
