/*
 * Inflates the activity_charging layout and keeps its views as fields, built in a single step by
 * inflate. getRoot hands back the root for the activity to display.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.util.FullScreenVideoView;

/**
 * The views of R.layout.activity_charging, the charging screen: the animation (Lottie or video),
 * the clock, date, icon and percent (llCharging) and the close button.
 */
public final class ActivityChargingBinding implements ViewBinding {
    /**
     * Root of the inflated tree and the value that getRoot returns.
     */
    public final ConstraintLayout rootView;
    public final FullScreenVideoView videoView;
    public final LottieAnimationView lottieAnimation;
    public final LinearLayout llCharging;
    public final TextView tvTime;
    public final TextView tvDate;
    public final ImageView ivCharging;
    public final TextView tvPercentCharging;
    public final TextView btnTurnOffCharging;

    public ActivityChargingBinding(ConstraintLayout rootView, FullScreenVideoView videoView,
                                   LottieAnimationView lottieAnimation, LinearLayout llCharging, TextView tvTime,
                                   TextView tvDate, ImageView ivCharging, TextView tvPercentCharging,
                                   TextView btnTurnOffCharging) {
        this.rootView = rootView;
        this.videoView = videoView;
        this.lottieAnimation = lottieAnimation;
        this.llCharging = llCharging;
        this.tvTime = tvTime;
        this.tvDate = tvDate;
        this.ivCharging = ivCharging;
        this.tvPercentCharging = tvPercentCharging;
        this.btnTurnOffCharging = btnTurnOffCharging;
    }

    public static ActivityChargingBinding inflate(LayoutInflater inflater) {
        // There is no parent here either, so the root's layout_ attributes apply only once it is
        // attached.
        View root = inflater.inflate(R.layout.activity_charging, null, false);
        // Each generic findViewById result is cast to the matching constructor parameter type, so
        // a view of another type throws ClassCastException; an id absent from the tree yields
        // null, which is stored without any check.
        return new ActivityChargingBinding((ConstraintLayout) root,
                root.findViewById(R.id.video_view),
                root.findViewById(R.id.lottie_animation),
                root.findViewById(R.id.ll_charging),
                root.findViewById(R.id.tv_time),
                root.findViewById(R.id.tv_date),
                root.findViewById(R.id.iv_charging),
                root.findViewById(R.id.tv_percent_charging),
                root.findViewById(R.id.btn_turn_off_charging));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
