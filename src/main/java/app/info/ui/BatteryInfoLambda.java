/*
 * A Kotlin-style function object whose kind picks one of two updates to InfoBatteryActivity. Kind
 * 0 takes a BatteryData, stores it on the activity and refreshes the temperature display. Any
 * other kind takes a battery Intent and stores it. It then fills the wave progress view and the
 * technology, temperature, voltage, health and status fields from the intent's extras, and finally
 * refreshes the temperature too. Every call returns Unit.
 */
package app.info.ui;

import android.content.Intent;
import android.os.BatteryManager;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.BatteryData;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.info.InfoBatteryActivity;

import app.review.binding.ActivityInfoBatteryBinding;

import app.core.TextFormatter;

import battery.BatteryUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BatteryInfoLambda extends Lambda implements Function1 {

    public final int kind;
    public final InfoBatteryActivity activity;

    public BatteryInfoLambda(InfoBatteryActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                BatteryData batteryData = (BatteryData) object;
                activity.batteryData = batteryData;
                InfoBatteryActivity.updateTemperature(activity);
                break;
            default:
                Intent intent = (Intent) object;
                ActivityInfoBatteryBinding binding = activity.getBinding();
                // A null intent changes nothing and still returns Unit.
                if (intent != null) {
                    activity.batteryIntent = intent;

                    int statusCode = intent.getIntExtra("status", -1);
                    int healthCode = intent.getIntExtra("health", -1);
                    // Divides level by scale as a float fraction, then truncates to a whole
                    // percent. Level 3 of scale 4 gives 0.75 times 100, which is 75, and level 2
                    // of scale 3 gives 66.66, which is cut to 66.
                    int currentCapacity = (int) (((float) intent.getIntExtra("level", -1) / intent.getIntExtra("scale",
                            -1)) * 100);

                    int voltage = intent.getIntExtra("voltage", -1);
                    String technology = intent.getStringExtra("technology");

                    // The temperature comes from BatteryUtils using the activity, not from this
                    // intent's extras.
                    int temperature = BatteryUtils.getTemperature(activity);

                    ActivityInfoBatteryBinding infoBinding = activity.getBinding();
                    ActivityInfoBatteryBinding progressBinding = activity.getBinding();
                    // Builds the centre title of the wave view from the percentage with a %
                    // suffix.
                    String suffix = TextFormatter.withSuffix(currentCapacity, "%");

                    progressBinding.mWaveLoadingView.setCenterTitle(suffix);
                    activity.getBinding().mWaveLoadingView.setCenterTitleStrokeWidth(3.0F);
                    // The wave's fill level uses the same truncated percentage as the title.
                    activity.getBinding().mWaveLoadingView.setProgressValue(currentCapacity);

                    // String.valueOf turns a missing technology extra into the text "null" instead
                    // of throwing.
                    String technologyText = String.valueOf(technology);
                    infoBinding.technology.setText(technologyText);

                    String temperatureText = String.valueOf(temperature);
                    infoBinding.temperature.setText(temperatureText);

                    String voltageText = String.valueOf(voltage);
                    infoBinding.voltage.setText(voltageText);

                    Integer batteryHealth = healthCode;

                    // Codes outside 1 to 7, such as the -1 default, leave healthText null.
                    String healthText = null;

                    // Each BatteryManager health constant maps to its own string resource, and the
                    // cold state is shown with the cool text.
                    if (batteryHealth != null && batteryHealth == BatteryManager.BATTERY_HEALTH_COLD) {
                        healthText = activity.getString(R.string.string_battery_health_cool);
                    } else if (batteryHealth != null && batteryHealth == BatteryManager.BATTERY_HEALTH_DEAD) {
                        healthText = activity.getString(R.string.string_battery_health_dead);
                    } else if (batteryHealth != null && batteryHealth == BatteryManager.BATTERY_HEALTH_GOOD) {
                        healthText = activity.getString(R.string.string_battery_health_good);
                    } else if (batteryHealth != null && batteryHealth == BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE) {
                        healthText = activity.getString(R.string.string_battery_health_over_voltage);
                    } else if (batteryHealth != null && batteryHealth == BatteryManager.BATTERY_HEALTH_OVERHEAT) {
                        healthText = activity.getString(R.string.string_battery_health_over_heat);
                    } else if (batteryHealth != null && batteryHealth == BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE) {
                        healthText = activity.getString(R.string.string_battery_health_failure);
                    } else if (batteryHealth != null && batteryHealth == BatteryManager.BATTERY_HEALTH_UNKNOWN) {
                        healthText = activity.getString(R.string.string_battery_health_unknown);
                    }

                    // An unmatched health code therefore displays as the text "null".
                    infoBinding.health.setText(String.valueOf(healthText));

                    // Both status fields get the same text, which BatteryUtils derives from the
                    // raw status code.
                    String statusText = String.valueOf(BatteryUtils.getBatteryStatus(Integer.valueOf(statusCode), activity));
                    infoBinding.status.setText(statusText);

                    infoBinding.statusDetail.setText(
                            String.valueOf(BatteryUtils.getBatteryStatus(Integer.valueOf(statusCode), activity)));
                    // This runs after batteryIntent is stored and every field is set, and it is
                    // the same refresh that the kind 0 path uses.
                    InfoBatteryActivity.updateTemperature(activity);
                }
                break;
        }
        return unit;
    }
}
