/*
 * Holds the views of a battery alarm screen as final fields, so callers need not search the view
 * hierarchy. The two static factories, bindFullAlarm and bindLowAlarm, run the same chain of
 * child-id lookups on an inflated root. They differ only in the switch, percent text and seek bar
 * ids, and tag the result with variant 0 or 1. A second constructor tags instances with variant 2
 * and takes plain TextViews and a RelativeLayout, which is why several fields are typed as View,
 * ViewGroup or TextView. getRoot returns rootLayout for every variant.
 */
package app.review.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;

import androidx.viewbinding.ViewBinding;

public final class BatteryAlarmBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    /**
     * Typed as ViewGroup because the constructors supply either a FrameLayout (variants 0 and 1)
     * or a RelativeLayout (variant 2).
     */
    public final ViewGroup previewFrame;

    /**
     * batteryIcon, toggleSwitch and seekBar are typed broadly because variant 2 stores TextViews
     * where the factory variants store an ImageView, a SwitchCompat and an AppCompatSeekBar.
     * Casting to the narrower type without checking variant first throws ClassCastException.
     */
    public final View batteryIcon;

    public final TextView toggleSwitch;

    public final TextView percentText;

    public final View seekBar;

    public final TextView titleText;

    public final TextView ringAlarmText;
    /**
     * The factories set 0 for full and 1 for low, and the eight-argument constructor sets 2. With
     * the nine-argument constructor it is whatever the caller passes. getRoot ignores it.
     */
    public final int variant;

    /**
     * Parameter order puts ringAlarmText before titleText, the reverse of the field order, so
     * positional calls must follow this list rather than the field declarations.
     */
    public BatteryAlarmBinding(
            ConstraintLayout rootLayout,
            FrameLayout previewFrame,
            ImageView batteryIcon,
            SwitchCompat toggleSwitch,
            TextView percentText,
            AppCompatSeekBar seekBar,
            TextView ringAlarmText,
            TextView titleText,
            int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.previewFrame = previewFrame;
        this.batteryIcon = batteryIcon;
        this.toggleSwitch = toggleSwitch;
        this.percentText = percentText;
        this.seekBar = seekBar;
        this.titleText = titleText;
        this.ringAlarmText = ringAlarmText;
    }

    /**
     * Always sets variant 2, and batteryIcon, toggleSwitch and seekBar arrive here as TextViews.
     * No factory in this class builds this form.
     */
    public BatteryAlarmBinding(
            ConstraintLayout rootLayout,
            RelativeLayout previewFrame,
            TextView percentText,
            TextView ringAlarmText,
            TextView titleText,
            TextView batteryIcon,
            TextView toggleSwitch,
            TextView seekBar) {
        this.variant = 2;
        this.rootLayout = rootLayout;
        this.previewFrame = previewFrame;
        this.percentText = percentText;
        this.ringAlarmText = ringAlarmText;
        this.titleText = titleText;
        this.batteryIcon = batteryIcon;
        this.toggleSwitch = toggleSwitch;
        this.seekBar = seekBar;
    }

    /**
     * id is assigned before every lookup, so when one returns null, control falls through to the
     * throw with id naming the first missing view. For example, if iv_battery is absent, the last
     * id set is R.id.iv_battery and the message names it. iv_alert_alarm must exist but is not
     * kept. The cast of the root to ConstraintLayout happens only after every child is found, and
     * a root of another type throws ClassCastException.
     */
    public static BatteryAlarmBinding bindFullAlarm(View view) {
        int id = R.id.flFullBtrPreview;
        FrameLayout previewFrame = ViewBindings.findChildViewById(view, R.id.flFullBtrPreview);
        if (previewFrame != null) {
            id = R.id.iv_alert_alarm;
            if (ViewBindings.findChildViewById(view, R.id.iv_alert_alarm) != null) {
                id = R.id.iv_battery;
                ImageView batteryIcon = ViewBindings.findChildViewById(view, R.id.iv_battery);
                if (batteryIcon != null) {
                    id = R.id.mSwitchFullBatteryAlarm;
                    SwitchCompat toggleSwitch = ViewBindings.findChildViewById(view, R.id.mSwitchFullBatteryAlarm);
                    if (toggleSwitch != null) {
                        id = R.id.mTvFullPercent;
                        TextView percentText = ViewBindings.findChildViewById(view, R.id.mTvFullPercent);
                        if (percentText != null) {
                            id = R.id.sb_full_battery_alarm;
                            AppCompatSeekBar seekBar = ViewBindings.findChildViewById(view, R.id.sb_full_battery_alarm);
                            if (seekBar != null) {
                                id = R.id.tv_ring_alarm;
                                TextView ringAlarmText = ViewBindings.findChildViewById(view, R.id.tv_ring_alarm);
                                if (ringAlarmText != null) {
                                    id = R.id.tv_title_battery_full;
                                    TextView titleText = ViewBindings.findChildViewById(view, R.id.tv_title_battery_full);
                                    if (titleText != null) {
                                        return new BatteryAlarmBinding((ConstraintLayout) view, previewFrame, batteryIcon, toggleSwitch, percentText, seekBar, ringAlarmText, titleText, 0);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the last assigned id into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Uses the same lookup chain as bindFullAlarm, including the same preview, icon, ring-alarm
     * and title ids. Only the switch, percent text and seek bar ids differ, and the result carries
     * variant 1.
     */
    public static BatteryAlarmBinding bindLowAlarm(View view) {
        int id = R.id.flFullBtrPreview;
        FrameLayout previewFrame = ViewBindings.findChildViewById(view, R.id.flFullBtrPreview);
        if (previewFrame != null) {
            id = R.id.iv_alert_alarm;
            if (ViewBindings.findChildViewById(view, R.id.iv_alert_alarm) != null) {
                id = R.id.iv_battery;
                ImageView batteryIcon = ViewBindings.findChildViewById(view, R.id.iv_battery);
                if (batteryIcon != null) {
                    id = R.id.mSwitchLowBattery;
                    SwitchCompat toggleSwitch = ViewBindings.findChildViewById(view, R.id.mSwitchLowBattery);
                    if (toggleSwitch != null) {
                        id = R.id.mTvLowPercent;
                        TextView percentText = ViewBindings.findChildViewById(view, R.id.mTvLowPercent);
                        if (percentText != null) {
                            id = R.id.sb_low_battery_alarm;
                            AppCompatSeekBar seekBar = ViewBindings.findChildViewById(view, R.id.sb_low_battery_alarm);
                            if (seekBar != null) {
                                id = R.id.tv_ring_alarm;
                                TextView ringAlarmText = ViewBindings.findChildViewById(view, R.id.tv_ring_alarm);
                                if (ringAlarmText != null) {
                                    id = R.id.tv_title_battery_full;
                                    TextView titleText = ViewBindings.findChildViewById(view, R.id.tv_title_battery_full);
                                    if (titleText != null) {
                                        return new BatteryAlarmBinding((ConstraintLayout) view, previewFrame, batteryIcon, toggleSwitch, percentText, seekBar, ringAlarmText, titleText, 1);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        // The switch has only a default branch, so every variant, including 2, returns rootLayout.
        switch (variant) {
            default:
                return rootLayout;
        }
    }

}
