/*
 * Inflates the success screen's layout and gathers its views into one object. inflate builds the
 * view tree without attaching it to a parent, finds each view by id and hands the views in order
 * to the constructor. getRoot returns the top view for the screen to show. Each field is set once
 * and never reassigned, so the binding stays tied to the one tree it was inflated with.
 */
package app.review.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.util.FullScreenVideoView;

/**
 * The views of R.layout.activity_charging_success: the applied animation, back, home, premium,
 * the set-alarm button with its text, see more and the native-ad container.
 */
public final class ActivityChargingSuccessBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageButton mImgBack;
    public final AppCompatImageButton mImgHome;
    public final AppCompatImageButton ivPremium;
    public final FullScreenVideoView videoView;
    public final LottieAnimationView lottieAnimation;
    public final FrameLayout mViewSetAlarm;
    public final TextView mTvSetAlarm;
    public final TextView tvSeeMore;
    public final FrameLayout mNativeAdContainer;

    /**
     * Parameters come in the same order that inflate looks the views up. A new view has to go into
     * the field list and into this signature at matching positions.
     */
    public ActivityChargingSuccessBinding(ConstraintLayout rootView, AppCompatImageButton mImgBack,
                                          AppCompatImageButton mImgHome, AppCompatImageButton ivPremium,
                                          FullScreenVideoView videoView, LottieAnimationView lottieAnimation,
                                          FrameLayout mViewSetAlarm, TextView mTvSetAlarm, TextView tvSeeMore,
                                          FrameLayout mNativeAdContainer) {
        this.rootView = rootView;
        this.mImgBack = mImgBack;
        this.mImgHome = mImgHome;
        this.ivPremium = ivPremium;
        this.videoView = videoView;
        this.lottieAnimation = lottieAnimation;
        this.mViewSetAlarm = mViewSetAlarm;
        this.mTvSetAlarm = mTvSetAlarm;
        this.tvSeeMore = tvSeeMore;
        this.mNativeAdContainer = mNativeAdContainer;
    }

    public static ActivityChargingSuccessBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root, unattached, and
        // leaves the caller to set it as the content view.
        View root = inflater.inflate(R.layout.activity_charging_success, null, false);
        // The root must be a ConstraintLayout, and each lookup is cast to its parameter's type, so
        // an id that points at another view class throws ClassCastException here. An id absent
        // from the layout only leaves that field null.
        return new ActivityChargingSuccessBinding((ConstraintLayout) root,
                root.findViewById(R.id.mImgBack),
                root.findViewById(R.id.mImgHome),
                root.findViewById(R.id.iv_premium),
                root.findViewById(R.id.video_view),
                root.findViewById(R.id.lottie_animation),
                root.findViewById(R.id.mViewSetAlarm),
                root.findViewById(R.id.mTvSetAlarm),
                root.findViewById(R.id.tv_see_more),
                root.findViewById(R.id.mNativeAdContainer));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
