/*
 * Binds the temperature alarm screen. bind walks thirteen child ids of an inflated
 * ConstraintLayout root in a fixed order and stops at the first one absent. It keeps seven of the
 * views plus the root as typed final fields. Six ids are only checked for presence, and three of
 * these (iv_alert_alarm, iv_battery, tv_ring_alarm) are also checked by BatteryAlarmBinding.
 * Unlike the other bindings in this package there is no variant field, and getRoot returns
 * rootLayout directly.
 */
package app.review.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;

import androidx.viewbinding.ViewBinding;

public final class BatteryTempAlarmBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final FrameLayout previewFrame;

    public final SwitchCompat tempSwitch;

    public final TextView tempPercentText;

    public final FrameLayout unitFrame;

    public final AppCompatSeekBar tempSeekBar;

    public final AppCompatTextView celsiusText;

    public final AppCompatTextView fahrenheitText;

    /**
     * Does no null checks; going through bind is what ensures every field is non-null.
     */
    public BatteryTempAlarmBinding(
            ConstraintLayout rootLayout,
            FrameLayout previewFrame,
            SwitchCompat tempSwitch,
            TextView tempPercentText,
            FrameLayout unitFrame,
            AppCompatSeekBar tempSeekBar,
            AppCompatTextView celsiusText,
            AppCompatTextView fahrenheitText) {
        this.rootLayout = rootLayout;
        this.previewFrame = previewFrame;
        this.tempSwitch = tempSwitch;
        this.tempPercentText = tempPercentText;
        this.unitFrame = unitFrame;
        this.tempSeekBar = tempSeekBar;
        this.celsiusText = celsiusText;
        this.fahrenheitText = fahrenheitText;
    }

    /**
     * id is reassigned before each lookup, so on the first null, the throw below reports that
     * exact view. With all thirteen present, control reaches the constructor. iv_alert_alarm,
     * iv_battery, iv_temp, tv_ring_alarm and the two title ids serve only as required markers and
     * are not kept.
     */
    public static BatteryTempAlarmBinding bind(View view) {
        int id = R.id.flFullBtrPreview;
        FrameLayout previewFrame = ViewBindings.findChildViewById(view, R.id.flFullBtrPreview);
        if (previewFrame != null) {
            id = R.id.iv_alert_alarm;
            if (ViewBindings.findChildViewById(view, R.id.iv_alert_alarm) != null) {
                id = R.id.iv_battery;
                if (ViewBindings.findChildViewById(view, R.id.iv_battery) != null) {
                    id = R.id.iv_temp;
                    if (ViewBindings.findChildViewById(view, R.id.iv_temp) != null) {
                        id = R.id.mSwitchBatteryTemperature;
                        SwitchCompat tempSwitch = ViewBindings.findChildViewById(view, R.id.mSwitchBatteryTemperature);
                        if (tempSwitch != null) {
                            id = R.id.mTvTempPercent;
                            // The generic lookup result is cast to the declared type on
                            // assignment. A view of an incompatible class under this id throws
                            // ClassCastException here, not the missing-view exception.
                            TextView tempPercentText = ViewBindings.findChildViewById(view, R.id.mTvTempPercent);
                            if (tempPercentText != null) {
                                id = R.id.mViewUnit;
                                FrameLayout unitFrame = ViewBindings.findChildViewById(view, R.id.mViewUnit);
                                if (unitFrame != null) {
                                    id = R.id.sb_battery_temperature_alarm;
                                    AppCompatSeekBar tempSeekBar = ViewBindings.findChildViewById(view, R.id.sb_battery_temperature_alarm);
                                    if (tempSeekBar != null) {
                                        id = R.id.tv_ring_alarm;
                                        if (ViewBindings.findChildViewById(view, R.id.tv_ring_alarm) != null) {
                                            id = R.id.tv_temp_c;
                                            AppCompatTextView celsiusText = ViewBindings.findChildViewById(view, R.id.tv_temp_c);
                                            if (celsiusText != null) {
                                                id = R.id.tv_temp_f;
                                                AppCompatTextView fahrenheitText = ViewBindings.findChildViewById(view, R.id.tv_temp_f);
                                                if (fahrenheitText != null) {
                                                    id = R.id.tv_title_battery_temperature;
                                                    if (ViewBindings.findChildViewById(view, R.id.tv_title_battery_temperature) != null) {
                                                        id = R.id.tv_title_temperature_unit;
                                                        if (ViewBindings.findChildViewById(view, R.id.tv_title_temperature_unit) != null) {
                                                            // The root cast requires the bound view itself to be
                                                            // a ConstraintLayout.
                                                            return new BatteryTempAlarmBinding((ConstraintLayout) view, previewFrame, tempSwitch, tempPercentText, unitFrame, tempSeekBar, celsiusText, fahrenheitText);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Single failure exit for all thirteen checks; the message names the resource of the last
        // id assigned.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
