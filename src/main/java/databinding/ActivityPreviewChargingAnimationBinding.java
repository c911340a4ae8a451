/*
 * Inflates the charging-animation preview layout and holds its views: the pager, the back, premium
 * and unlock controls, the ad container and the swipe guide. inflate builds the view tree with no
 * parent, finds each child by id and passes them to the constructor in field order. getRoot
 * returns the top layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;

/**
 * The views of R.layout.activity_preview_charging_animation: the pager, back, premium, unlock, the
 * native-ad container and the swipe guide (llGuide).
 */
public final class ActivityPreviewChargingAnimationBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ViewPager2 vpgChargingAnimation;
    public final AppCompatImageButton ivBack;
    public final AppCompatImageButton ivPremium;
    public final TextView tvUnlock;
    /**
     * This container is filled from R.id.mNativeAdContainer, the same id the settings binding uses
     * for its ad container.
     */
    public final FrameLayout nativeAdContainer;
    public final LinearLayout llGuide;

    public ActivityPreviewChargingAnimationBinding(ConstraintLayout rootView, ViewPager2 vpgChargingAnimation,
                                                   AppCompatImageButton ivBack, AppCompatImageButton ivPremium,
                                                   TextView tvUnlock, FrameLayout nativeAdContainer,
                                                   LinearLayout llGuide) {
        this.rootView = rootView;
        this.vpgChargingAnimation = vpgChargingAnimation;
        this.ivBack = ivBack;
        this.ivPremium = ivPremium;
        this.tvUnlock = tvUnlock;
        this.nativeAdContainer = nativeAdContainer;
        this.llGuide = llGuide;
    }

    public static ActivityPreviewChargingAnimationBinding inflate(LayoutInflater inflater) {
        // The view is inflated without a parent, so the caller must set the root as its content or
        // add it to a parent itself.
        View root = inflater.inflate(R.layout.activity_preview_charging_animation, null, false);
        // The root is cast to ConstraintLayout, so a different top element in the layout throws
        // here. A missing id gives a null field instead of an error.
        return new ActivityPreviewChargingAnimationBinding((ConstraintLayout) root,
                root.findViewById(R.id.vpg_charging_animation),
                root.findViewById(R.id.iv_back),
                root.findViewById(R.id.iv_premium),
                root.findViewById(R.id.tv_unlock),
                root.findViewById(R.id.mNativeAdContainer),
                root.findViewById(R.id.ll_guide));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
