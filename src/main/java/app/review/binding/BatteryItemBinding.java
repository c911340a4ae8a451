/*
 * Plain holder for a ConstraintLayout row with three views, three text labels and an arbitrary
 * payload. The constructor fills every field, with no lookups or null checks. getRootLayout and
 * getRoot both return the same rootLayout. getRoot does so through a switch with only a default
 * branch, so variant never changes the result.
 */
package app.review.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class BatteryItemBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final View firstView;

    public final View secondView;

    public final View thirdView;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;
    /**
     * Typed as Object, so readers must cast it back to whatever type was stored.
     */
    public final Object payload;
    public final int variant;

    public BatteryItemBinding(
            ConstraintLayout rootLayout,
            View firstView,
            View secondView,
            View thirdView,
            TextView firstText,
            TextView secondText,
            TextView thirdText,
            Object payload,
            int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.payload = payload;
    }

    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    public View getRoot() {
        switch (variant) {
            default:
                return rootLayout;
        }
    }

}
