package app.review.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;

import androidx.viewbinding.ViewBinding;

/**
 * Shared by two layouts: bindFlashConfig sets variant 0 and bindRingtoneConfig sets variant 1.
 * getRoot returns rootLayout for either value.
 */
public final class BatteryConfigBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final TextView percentText;

    public final AppCompatSeekBar seekBar;

    public final SwitchCompat toggleSwitch;

    public final TextView statusText;
    public final int variant;

    public BatteryConfigBinding(
            ConstraintLayout rootLayout,
            TextView percentText,
            AppCompatSeekBar seekBar,
            SwitchCompat toggleSwitch,
            TextView statusText,
            int i) {
        this.variant = i;
        this.rootLayout = rootLayout;
        this.percentText = percentText;
        this.seekBar = seekBar;
        this.toggleSwitch = toggleSwitch;
        this.statusText = statusText;
    }

    /**
     * Looks up the required children in a fixed order. The first missing one aborts with a
     * NullPointerException naming its resource. The three image views and three title views are
     * checked for presence only and are not kept.
     */
    public static BatteryConfigBinding bindFlashConfig(View view) {
        // id always holds the view currently being checked, so the exception names exactly the one
        // that was missing.
        int id = R.id.iv_flash_config;
        if (((ImageView) d_2.e(R.id.iv_flash_config, view)) != null) {
            id = R.id.iv_flash_type;
            if (((ImageView) d_2.e(R.id.iv_flash_type, view)) != null) {
                id = R.id.iv_speed_flash;
                if (((ImageView) d_2.e(R.id.iv_speed_flash, view)) != null) {
                    id = R.id.mTvFlashPercent;
                    TextView percentText = (TextView) d_2.e(R.id.mTvFlashPercent, view);
                    if (percentText != null) {
                        id = R.id.sb_battery_flash_speed;
                        AppCompatSeekBar seekBar = (AppCompatSeekBar) d_2.e(R.id.sb_battery_flash_speed, view);
                        if (seekBar != null) {
                            id = R.id.sw_battery_flash_status;
                            SwitchCompat toggleSwitch = (SwitchCompat) d_2.e(R.id.sw_battery_flash_status, view);
                            if (toggleSwitch != null) {
                                id = R.id.tv_battery_flash_type;
                                TextView statusText = (TextView) d_2.e(R.id.tv_battery_flash_type, view);
                                if (statusText != null) {
                                    id = R.id.tv_title_flash_config;
                                    if (((TextView) d_2.e(R.id.tv_title_flash_config, view)) != null) {
                                        id = R.id.tv_title_flash_type;
                                        if (((TextView) d_2.e(R.id.tv_title_flash_type, view)) != null) {
                                            id = R.id.tv_title_speed_flash;
                                            if (((TextView) d_2.e(R.id.tv_title_speed_flash, view)) != null) {
                                                // Casting the root assumes view is a
                                                // ConstraintLayout; any other type throws
                                                // ClassCastException.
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
        // Reached only when a lookup returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Same check-then-keep pattern as bindFlashConfig, with the ringtone IDs. It keeps the volume
     * percent, volume seek bar, vibration switch and ringtone name.
     */
    public static BatteryConfigBinding bindRingtoneConfig(View view) {

        int id = R.id.iv_alarm_ringtone;
        if (((ImageView) d_2.e(R.id.iv_alarm_ringtone, view)) != null) {
            id = R.id.iv_vibration;
            if (((ImageView) d_2.e(R.id.iv_vibration, view)) != null) {
                id = R.id.iv_volume;
                if (((ImageView) d_2.e(R.id.iv_volume, view)) != null) {
                    id = R.id.mTvVolumePercent;
                    TextView percentText = (TextView) d_2.e(R.id.mTvVolumePercent, view);
                    if (percentText != null) {
                        id = R.id.sb_battery_ringtone_volume;
                        AppCompatSeekBar seekBar = (AppCompatSeekBar) d_2.e(R.id.sb_battery_ringtone_volume, view);
                        if (seekBar != null) {
                            id = R.id.sw_battery_ringtone_vibration;
                            SwitchCompat toggleSwitch = (SwitchCompat) d_2.e(R.id.sw_battery_ringtone_vibration, view);
                            if (toggleSwitch != null) {
                                id = R.id.tv_battery_ringtone_name;
                                TextView statusText = (TextView) d_2.e(R.id.tv_battery_ringtone_name, view);
                                if (statusText != null) {
                                    id = R.id.tv_title_alarm_ringtone;
                                    if (((TextView) d_2.e(R.id.tv_title_alarm_ringtone, view)) != null) {
                                        id = R.id.tv_title_vibration;
                                        if (((TextView) d_2.e(R.id.tv_title_vibration, view)) != null) {
                                            id = R.id.tv_volume;
                                            if (((TextView) d_2.e(R.id.tv_volume, view)) != null) {
                                                // Variant 1 marks the ringtone layout.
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
        switch (variant) {
            default:
                return rootLayout;
        }
    }

}
