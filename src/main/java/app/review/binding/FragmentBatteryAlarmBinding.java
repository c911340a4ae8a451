package app.review.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_battery_alarm, the Alarm tab. It holds the same five cards as AlarmBinding;
 * the fragment, its listeners and BatteryDispatcher name them differently (fullLayout is
 * layoutFullBattery, tempLayout and temperatureLayout are layoutTemperature, ringtoneLayout and
 * content are layoutSound, flashLayout is layoutFlash).
 */
public final class FragmentBatteryAlarmBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final FrameLayout nativeAdContainer;

    public final AlarmCardBinding fullLayout;

    public final AlarmCardBinding lowLayout;

    public final BatteryTempAlarmBinding tempLayout;

    public final BatteryConfigBinding ringtoneLayout;

    public final BatteryConfigBinding flashLayout;

    public final BatteryTempAlarmBinding temperatureLayout;

    public final BatteryConfigBinding content;

    public final AlarmCardBinding layoutFullBattery;

    public final AlarmCardBinding layoutLowBattery;

    public final BatteryTempAlarmBinding layoutTemperature;

    public final BatteryConfigBinding layoutSound;

    public final BatteryConfigBinding layoutFlash;

    public FragmentBatteryAlarmBinding(
            ConstraintLayout rootLayout,
            FrameLayout nativeAdContainer,
            AlarmCardBinding fullLayout,
            AlarmCardBinding lowLayout,
            BatteryTempAlarmBinding tempLayout,
            BatteryConfigBinding ringtoneLayout,
            BatteryConfigBinding flashLayout) {
        this.rootLayout = rootLayout;
        this.nativeAdContainer = nativeAdContainer;
        this.fullLayout = fullLayout;
        this.lowLayout = lowLayout;
        this.tempLayout = tempLayout;
        this.ringtoneLayout = ringtoneLayout;
        this.flashLayout = flashLayout;
        this.temperatureLayout = tempLayout;
        this.content = ringtoneLayout;
        this.layoutFullBattery = fullLayout;
        this.layoutLowBattery = lowLayout;
        this.layoutTemperature = tempLayout;
        this.layoutSound = ringtoneLayout;
        this.layoutFlash = flashLayout;
    }

    public static FragmentBatteryAlarmBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_battery_alarm, null, false));
    }

    /**
     * Looks the views up in order; the first missing one throws a NullPointerException naming it.
     */
    public static FragmentBatteryAlarmBinding bind(View view) {
        int id = R.id.nativeAdContainer;
        FrameLayout nativeAdContainer = (FrameLayout) d_2.e(R.id.nativeAdContainer, view);
        if (nativeAdContainer != null) {
            id = R.id.layoutFullBattery;
            View full = d_2.e(R.id.layoutFullBattery, view);
            if (full != null) {
                id = R.id.layoutLowBattery;
                View low = d_2.e(R.id.layoutLowBattery, view);
                if (low != null) {
                    id = R.id.layoutTemperature;
                    View temperature = d_2.e(R.id.layoutTemperature, view);
                    if (temperature != null) {
                        id = R.id.layoutSound;
                        View sound = d_2.e(R.id.layoutSound, view);
                        if (sound != null) {
                            id = R.id.layoutFlash;
                            View flash = d_2.e(R.id.layoutFlash, view);
                            if (flash != null) {
                                return new FragmentBatteryAlarmBinding((ConstraintLayout) view, nativeAdContainer,
                                        AlarmCardBinding.bindFullAlarm(full), AlarmCardBinding.bindLowAlarm(low),
                                        BatteryTempAlarmBinding.bind(temperature), BatteryConfigBinding.bindRingtoneConfig(sound),
                                        BatteryConfigBinding.bindFlashConfig(flash));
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
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
