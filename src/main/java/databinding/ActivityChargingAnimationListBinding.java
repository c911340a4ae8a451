/*
 * Bundles the charging-animation list screen's back button, category list, two switches and Lottie
 * preview into final fields that its constructor sets once. getRoot returns the top constraint
 * layout. The binding looks nothing up itself, so the caller must supply every view.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The views of R.layout.activity_charging_animation_list, which ChargingAnimationListActivity
 * checks and builds in its inflateBinding. lottieAnimationView is mLottieAnimationView, the
 * preview shown while the charging animation is off.
 */
public final class ActivityChargingAnimationListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageButton ivBack;
    public final LottieAnimationView lottieAnimationView;
    public final RecyclerView rcvCategory;
    /**
     * Both switches have the SwitchCompat type, and the constructor takes them by position.
     * Passing swVibration where swAnimationCharging belongs would compile and silently swap the
     * two toggles.
     */
    public final SwitchCompat swAnimationCharging;
    public final SwitchCompat swVibration;

    public ActivityChargingAnimationListBinding(ConstraintLayout rootView, AppCompatImageButton ivBack,
                                                LottieAnimationView lottieAnimationView, RecyclerView rcvCategory,
                                                SwitchCompat swAnimationCharging, SwitchCompat swVibration) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.lottieAnimationView = lottieAnimationView;
        this.rcvCategory = rcvCategory;
        this.swAnimationCharging = swAnimationCharging;
        this.swVibration = swVibration;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
