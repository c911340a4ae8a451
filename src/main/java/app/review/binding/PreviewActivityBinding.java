/*
 * Inflates and binds the alarm preview screen's views: the root, the alarm's title, icon, value
 * and ring, and the ring, status and reading texts of the battery below it. inflate hands the new
 * root to bind, which finds the fourteen children through an id table and checks each one before
 * building the binding, so a layout missing any of them fails at once and never leaves a null
 * field.
 */
package app.review.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.widget.DonutProgressView;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for activity_preview, the alarm preview: the alarm's look (title, icon, value and ring,
 * filled by BatteryDispatcher kind 7 and ActionReceiver) above the live
 * battery readings that PreviewActivity's receiver fills.
 */
public final class PreviewActivityBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final ImageView mImgBack;

    public final View mViewTurnOff;

    public final FrameLayout mNativeAdContainer;

    public final TextView tvTitle;

    public final ImageView imgAlert;

    public final TextView tvValue;

    /**
     * One of two DonutProgressView rings; mDonutProgress is the other, and bind tells them apart
     * only by the positions of their ids in its table, 6 and 8.
     */
    public final DonutProgressView progressBattery;

    public final TextView mTvPercent;

    public final DonutProgressView mDonutProgress;

    public final TextView mTvStatus;

    public final ImageView mImgStatus;

    public final TextView mTvTemperatureValue;

    public final TextView mTvVoltageValue;

    public final TextView mTvCapacityValue;

    public PreviewActivityBinding(
            ConstraintLayout rootLayout,
            ImageView mImgBack,
            View mViewTurnOff,
            FrameLayout mNativeAdContainer,
            TextView tvTitle,
            ImageView imgAlert,
            TextView tvValue,
            DonutProgressView progressBattery,
            TextView mTvPercent,
            DonutProgressView mDonutProgress,
            TextView mTvStatus,
            ImageView mImgStatus,
            TextView mTvTemperatureValue,
            TextView mTvVoltageValue,
            TextView mTvCapacityValue) {
        this.rootLayout = rootLayout;
        this.mImgBack = mImgBack;
        this.mViewTurnOff = mViewTurnOff;
        this.mNativeAdContainer = mNativeAdContainer;
        this.tvTitle = tvTitle;
        this.imgAlert = imgAlert;
        this.tvValue = tvValue;
        this.progressBattery = progressBattery;
        this.mTvPercent = mTvPercent;
        this.mDonutProgress = mDonutProgress;
        this.mTvStatus = mTvStatus;
        this.mImgStatus = mImgStatus;
        this.mTvTemperatureValue = mTvTemperatureValue;
        this.mTvVoltageValue = mTvVoltageValue;
        this.mTvCapacityValue = mTvCapacityValue;
    }

    public static PreviewActivityBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the root unattached; bind then does all the checking.
        return bind(inflater.inflate(R.layout.activity_preview, null, false));
    }

    /**
     * Looks the views up in order; the first missing one throws a NullPointerException naming it.
     */
    public static PreviewActivityBinding bind(View view) {
        // The order of this table is the contract with the constructor call below: index i here
        // becomes views[i] there, so inserting an id means shifting every later index.
        int[] ids = {R.id.mImgBack, R.id.mViewTurnOff, R.id.mNativeAdContainer, R.id.tvTitle, R.id.imgAlert,
                R.id.tvValue, R.id.progressBattery, R.id.mTvPercent, R.id.mDonutProgress, R.id.mTvStatus,
                R.id.mImgStatus, R.id.mTvTemperatureValue, R.id.mTvVoltageValue, R.id.mTvCapacityValue};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // getResourceName gives the id's full package:type/entry name; for example, if
                // tvTitle is missing, the loop stops at i = 3 and the message ends in id/tvTitle.
                String resourceName = view.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Each cast matches a view to its field type; a view found under the right id but of
        // another class throws ClassCastException here, after all lookups have passed. The root
        // must itself be a ConstraintLayout.
        return new PreviewActivityBinding((ConstraintLayout) view, (ImageView) views[0], views[1],
                (FrameLayout) views[2], (TextView) views[3], (ImageView) views[4], (TextView) views[5],
                (DonutProgressView) views[6], (TextView) views[7], (DonutProgressView) views[8], (TextView) views[9],
                (ImageView) views[10], (TextView) views[11], (TextView) views[12], (TextView) views[13]);
    }

    @Override
    public ConstraintLayout getRoot() {
        // getRoot returns ConstraintLayout, so callers get the typed root without a cast.
        return rootLayout;
    }
}
