/*
 * Holds the views of the charging-animation detail screen in final fields that its constructor
 * sets once. getRoot returns the constraint layout that the screen shows. No inflate method is
 * shown here, so whoever builds it must pass views that have already been looked up in the layout.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The views of R.layout.activity_charging_animation_detail, which ChargingAnimationDetailActivity
 * checks and builds in its inflateBinding.
 */
public final class ActivityChargingAnimationDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LottieAnimationView lottieAnimation;
    public final FrameLayout nativeAdContainer;
    public final FrameLayout viewAd;
    /**
     * The toolbar is kept as a binding of its own, whose root is the toolbar itself.
     */
    public final ViewToolbarBinding viewToolbar;
    public final TextView tvApply;

    public ActivityChargingAnimationDetailBinding(ConstraintLayout rootView, LottieAnimationView lottieAnimation,
                                                  FrameLayout nativeAdContainer, FrameLayout viewAd,
                                                  ViewToolbarBinding viewToolbar, TextView tvApply) {
        this.rootView = rootView;
        this.lottieAnimation = lottieAnimation;
        this.nativeAdContainer = nativeAdContainer;
        this.viewAd = viewAd;
        this.viewToolbar = viewToolbar;
        this.tvApply = tvApply;
    }

    @Override
    public View getRoot() {
        // This is the view the screen sets as its content.
        return rootView;
    }
}
