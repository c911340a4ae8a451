/*
 * Inflates the main screen's layout and keeps its title, premium button, tab strip and pager;
 * getRoot returns the ConstraintLayout root.
 */
package app.review.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;

/**
 * The views of R.layout.activity_main: the gradient title, the premium button, the tab strip and
 * the pager under it.
 */
public final class MainBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView titleView;
    public final View premiumButton;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public MainBinding(ConstraintLayout rootView, TextView titleView, View premiumButton, TabLayout tabLayout,
                       ViewPager2 viewPager) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.premiumButton = premiumButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflated root comes back unattached and without layout parameters
        // taken from a parent.
        View root = inflater.inflate(R.layout.activity_main, null, false);
        // Lookups are unchecked: an absent id gives a null field, while a view that is not a
        // TextView, TabLayout or ViewPager2 where one is expected throws ClassCastException here,
        // when the generic findViewById result is passed on.
        return new MainBinding((ConstraintLayout) root,
                root.findViewById(R.id.mTvTitle),
                root.findViewById(R.id.ivPremium),
                root.findViewById(R.id.tabLayout),
                root.findViewById(R.id.viewPager));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
