/*
 * Holds the views of the screen that lists one category's animations: the back and premium
 * buttons, the category name and the list. The constructor sets each final field once, and getRoot
 * returns the top layout.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of R.layout.activity_charging_animation_with_category, which
 * ChargingAnimationWithCategoryActivity checks and builds in its inflateBinding.
 */
public final class ActivityChargingAnimationWithCategoryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * ivBack and ivPremium share a type, so only the constructor's argument order decides which
     * button each field holds.
     */
    public final AppCompatImageButton ivBack;
    public final AppCompatImageButton ivPremium;
    public final RecyclerView rcvCategoryAnimation;
    public final TextView tvCategoryName;

    public ActivityChargingAnimationWithCategoryBinding(ConstraintLayout rootView, AppCompatImageButton ivBack,
                                                        AppCompatImageButton ivPremium, RecyclerView rcvCategoryAnimation,
                                                        TextView tvCategoryName) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivPremium = ivPremium;
        this.rcvCategoryAnimation = rcvCategoryAnimation;
        this.tvCategoryName = tvCategoryName;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
