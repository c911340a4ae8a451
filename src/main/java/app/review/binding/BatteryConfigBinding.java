/*
 * Wraps a settings card whose kept controls are a percent label, a seek bar, a switch and a status
 * label. bindFlashConfig and bindRingtoneConfig each check ten child ids, in a fixed order, on an
 * inflated ConstraintLayout root. Each keeps four of those views plus the root and tags the result
 * with variant 0 or 1. The other six ids are only checked for presence, so a layout missing any of
 * them fails to bind even though the binding never exposes them. getRoot returns rootLayout
 * whatever the variant.
 */
package app.review.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;

import androidx.viewbinding.ViewBinding;

public final class BatteryConfigBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final TextView percentText;

    public final AppCompatSeekBar seekBar;

    public final SwitchCompat toggleSwitch;

    public final TextView statusText;
    /**
     * The factories set 0 for the flash layout and 1 for the ringtone layout; getRoot does not
     * read it.
     */
    public final int variant;

    /**
     * Stores whatever it is given, null included; null checks exist only in the static factories.
     */
    public BatteryConfigBinding(
            ConstraintLayout rootLayout,
            TextView percentText,
            AppCompatSeekBar seekBar,
            SwitchCompat toggleSwitch,
            TextView statusText,
            int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.percentText = percentText;
        this.seekBar = seekBar;
        this.toggleSwitch = toggleSwitch;
        this.statusText = statusText;
    }

    /**
     * id is assigned before each lookup, so a null result leaves id on the missing view for the
     * exception. The first three and last three lookups only test presence, and the four in the
     * middle are kept. For example, a layout without tv_title_flash_type passes eight checks, then
     * throws with that id's name.
     */
    public static BatteryConfigBinding bindFlashConfig(View view) {
        int id = R.id.iv_flash_config;
        if (ViewBindings.findChildViewById(view, R.id.iv_flash_config) != null) {
            id = R.id.iv_flash_type;
            if (ViewBindings.findChildViewById(view, R.id.iv_flash_type) != null) {
                id = R.id.iv_speed_flash;
                if (ViewBindings.findChildViewById(view, R.id.iv_speed_flash) != null) {
                    id = R.id.mTvFlashPercent;
                    TextView percentText = ViewBindings.findChildViewById(view, R.id.mTvFlashPercent);
                    if (percentText != null) {
                        id = R.id.sb_battery_flash_speed;
                        AppCompatSeekBar seekBar = ViewBindings.findChildViewById(view, R.id.sb_battery_flash_speed);
                        if (seekBar != null) {
                            id = R.id.sw_battery_flash_status;
                            SwitchCompat toggleSwitch = ViewBindings.findChildViewById(view, R.id.sw_battery_flash_status);
                            if (toggleSwitch != null) {
                                id = R.id.tv_battery_flash_type;
                                TextView statusText = ViewBindings.findChildViewById(view, R.id.tv_battery_flash_type);
                                if (statusText != null) {
                                    id = R.id.tv_title_flash_config;
                                    if (ViewBindings.findChildViewById(view, R.id.tv_title_flash_config) != null) {
                                        id = R.id.tv_title_flash_type;
                                        if (ViewBindings.findChildViewById(view, R.id.tv_title_flash_type) != null) {
                                            id = R.id.tv_title_speed_flash;
                                            if (ViewBindings.findChildViewById(view, R.id.tv_title_speed_flash) != null) {
                                                // The cast requires the bound view itself to be a
                                                // ConstraintLayout; otherwise this throws
                                                // ClassCastException rather than the missing-view
                                                // error.
                                                return new BatteryConfigBinding((ConstraintLayout) view, percentText, seekBar, toggleSwitch, statusText, 0);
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
        // Shared failure exit; the message carries the resource name of whichever id was assigned
        // last.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Mirrors bindFlashConfig step for step with different ids. The switch kept here is
     * sw_battery_ringtone_vibration, and the status label is tv_battery_ringtone_name.
     */
    public static BatteryConfigBinding bindRingtoneConfig(View view) {

        int id = R.id.iv_alarm_ringtone;
        if (ViewBindings.findChildViewById(view, R.id.iv_alarm_ringtone) != null) {
            id = R.id.iv_vibration;
            if (ViewBindings.findChildViewById(view, R.id.iv_vibration) != null) {
                id = R.id.iv_volume;
                if (ViewBindings.findChildViewById(view, R.id.iv_volume) != null) {
                    id = R.id.mTvVolumePercent;
                    TextView percentText = ViewBindings.findChildViewById(view, R.id.mTvVolumePercent);
                    if (percentText != null) {
                        id = R.id.sb_battery_ringtone_volume;
                        AppCompatSeekBar seekBar = ViewBindings.findChildViewById(view, R.id.sb_battery_ringtone_volume);
                        if (seekBar != null) {
                            id = R.id.sw_battery_ringtone_vibration;
                            SwitchCompat toggleSwitch = ViewBindings.findChildViewById(view, R.id.sw_battery_ringtone_vibration);
                            if (toggleSwitch != null) {
                                id = R.id.tv_battery_ringtone_name;
                                TextView statusText = ViewBindings.findChildViewById(view, R.id.tv_battery_ringtone_name);
                                if (statusText != null) {
                                    id = R.id.tv_title_alarm_ringtone;
                                    if (ViewBindings.findChildViewById(view, R.id.tv_title_alarm_ringtone) != null) {
                                        id = R.id.tv_title_vibration;
                                        if (ViewBindings.findChildViewById(view, R.id.tv_title_vibration) != null) {
                                            id = R.id.tv_volume;
                                            if (ViewBindings.findChildViewById(view, R.id.tv_volume) != null) {
                                                // Variant 1 tells this binding apart from the flash
                                                // one, though both expose the same four fields.
                                                return new BatteryConfigBinding((ConstraintLayout) view, percentText, seekBar, toggleSwitch, statusText, 1);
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
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        // Only a default branch, so both variants return rootLayout.
        switch (variant) {
            default:
                return rootLayout;
        }
    }

}
