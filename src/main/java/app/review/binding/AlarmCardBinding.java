package app.review.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBinding;

/**
 * The full- or low-alarm card as the alarm screens use it: the views BatteryAlarmBinding looks up
 * (bindFullAlarm, bindLowAlarm), typed as the switch and seek bar they are.
 */
public final class AlarmCardBinding implements ViewBinding {

    public final BatteryAlarmBinding card;

    public final FrameLayout previewFrame;

    public final SwitchCompat toggleSwitch;

    public final TextView percentText;

    public final AppCompatSeekBar seekBar;

    public AlarmCardBinding(BatteryAlarmBinding card) {
        this.card = card;
        this.previewFrame = (FrameLayout) card.previewFrame;
        this.toggleSwitch = (SwitchCompat) card.toggleSwitch;
        this.percentText = card.percentText;
        this.seekBar = (AppCompatSeekBar) card.seekBar;
    }

    public static AlarmCardBinding bindFullAlarm(View view) {
        return new AlarmCardBinding(BatteryAlarmBinding.bindFullAlarm(view));
    }

    public static AlarmCardBinding bindLowAlarm(View view) {
        return new AlarmCardBinding(BatteryAlarmBinding.bindLowAlarm(view));
    }

    @Override
    public View getRoot() {
        return card.getRoot();
    }
}
