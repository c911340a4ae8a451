/*
 * Inflates the battery-information layout and returns its views as one object, whose getRoot is
 * the detached top view. inflate looks up ten views by id and passes them to the constructor by
 * position.
 */
package app.review.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;

import me.itangqi.waveloadingview.WaveLoadingView;

/**
 * The views of R.layout.activity_info_battery: the battery wave, its readings and the header.
 */
public final class ActivityInfoBatteryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Typed as plain View, so callers can attach click listeners to the back and premium buttons
     * but can do nothing image-specific without a cast.
     */
    public final View ivBack;
    public final View ivPremium;
    public final WaveLoadingView mWaveLoadingView;
    /**
     * The field names drop the ids' mTv prefix: technology comes from R.id.mTvTechnology and
     * voltage from R.id.mTvVoltage, while mTvTemperatureValue keeps the prefix.
     */
    public final TextView technology;
    public final TextView temperature;
    public final TextView mTvTemperatureValue;
    public final TextView voltage;
    public final TextView health;
    public final TextView status;
    public final TextView statusDetail;

    /**
     * The wave view is the fourth argument and is stored as mWaveLoadingView. The argument order
     * must match the lookups in inflate.
     */
    public ActivityInfoBatteryBinding(ConstraintLayout rootView, View ivBack, View ivPremium, WaveLoadingView wave,
                                      TextView technology, TextView temperature, TextView mTvTemperatureValue,
                                      TextView voltage, TextView health, TextView status, TextView statusDetail) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivPremium = ivPremium;
        this.mWaveLoadingView = wave;
        this.technology = technology;
        this.temperature = temperature;
        this.mTvTemperatureValue = mTvTemperatureValue;
        this.voltage = voltage;
        this.health = health;
        this.status = status;
        this.statusDetail = statusDetail;
    }

    public static ActivityInfoBatteryBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_info_battery, null, false);
        // A missing id gives a null field. A view whose class differs from its parameter's type
        // throws ClassCastException, and so does a root that is not a ConstraintLayout.
        return new ActivityInfoBatteryBinding((ConstraintLayout) root,
                root.findViewById(R.id.ivBack),
                root.findViewById(R.id.ivPremium),
                root.findViewById(R.id.mWaveLoadingView),
                root.findViewById(R.id.mTvTechnology),
                root.findViewById(R.id.mTvTemperature),
                root.findViewById(R.id.mTvTemperatureValue),
                root.findViewById(R.id.mTvVoltage),
                root.findViewById(R.id.mTvHealth),
                root.findViewById(R.id.mTvStatus),
                root.findViewById(R.id.mTvStatusDetail));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
