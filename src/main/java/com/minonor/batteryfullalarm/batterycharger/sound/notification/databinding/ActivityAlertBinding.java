/*
 * Inflates or wraps the activity_alert layout and exposes its views as typed fields. inflate
 * builds the tree with no parent and passes it to bind, which finds each child by id, checks it
 * and casts it to its field's type. getRoot returns the same root for setContentView or a parent.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.widget.DonutProgressView;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;

/**
 * Binding for activity_alert, the screen an alarm opens: which alarm fired (status text and icon),
 * the live level (percent and ring), temperature, voltage and capacity, and the turn-off view.
 */
public final class ActivityAlertBinding implements ViewBinding {

    /**
     * The view given to bind itself, cast rather than looked up; a root of another type throws
     * ClassCastException.
     */
    public final ConstraintLayout rootLayout;

    public final TextView mTvStatus;

    public final ImageView mImgStatus;

    public final TextView mTvPercent;

    public final DonutProgressView mDonutProgress;

    public final TextView mTvTemperatureValue;

    public final TextView mTvVoltageValue;

    public final TextView mTvCapacityValue;

    /**
     * No cast is applied to this one, so any view type with that id binds.
     */
    public final View mViewTurnOff;

    public ActivityAlertBinding(
            ConstraintLayout rootLayout,
            TextView mTvStatus,
            ImageView mImgStatus,
            TextView mTvPercent,
            DonutProgressView mDonutProgress,
            TextView mTvTemperatureValue,
            TextView mTvVoltageValue,
            TextView mTvCapacityValue,
            View mViewTurnOff) {
        this.rootLayout = rootLayout;
        this.mTvStatus = mTvStatus;
        this.mImgStatus = mImgStatus;
        this.mTvPercent = mTvPercent;
        this.mDonutProgress = mDonutProgress;
        this.mTvTemperatureValue = mTvTemperatureValue;
        this.mTvVoltageValue = mTvVoltageValue;
        this.mTvCapacityValue = mTvCapacityValue;
        this.mViewTurnOff = mViewTurnOff;
    }

    public static ActivityAlertBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false the tree stays unattached, and the root's
        // layout_ attributes take effect only once a parent is given.
        return bind(inflater.inflate(R.layout.activity_alert, null, false));
    }

    /**
     * Looks the views up in order; the first missing one throws a NullPointerException naming it.
     */
    public static ActivityAlertBinding bind(View view) {
        // This order must match the argument order of the constructor call below; for example,
        // index 3 is mDonutProgress, so views[3] is cast to DonutProgressView.
        int[] ids = {R.id.mTvStatus, R.id.mImgStatus, R.id.mTvPercent, R.id.mDonutProgress,
                R.id.mTvTemperatureValue, R.id.mTvVoltageValue, R.id.mTvCapacityValue, R.id.mViewTurnOff};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById searches only below view, so the root's own id is never matched
            // here.
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // The full resource name puts the absent id into the message.
                String resourceName = view.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // A view that has the right id but another type throws ClassCastException here.
        return new ActivityAlertBinding((ConstraintLayout) view, (TextView) views[0], (ImageView) views[1],
                (TextView) views[2], (DonutProgressView) views[3], (TextView) views[4], (TextView) views[5],
                (TextView) views[6], views[7]);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
