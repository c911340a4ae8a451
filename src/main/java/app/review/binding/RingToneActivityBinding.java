/*
 * Holds the ring-tone screen's root, toolbar, list, apply text with its row, and two ad frames;
 * every view arrives already found through the constructor, which stores them without checks.
 */
package app.review.binding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for activity_ring_tone; RingToneActivity.createBinding looks the views up and builds it.
 */
public final class RingToneActivityBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final FrameLayout mNativeAdContainer;

    public final RecyclerView mRecyclerView;

    public final Toolbar mToolbar;

    public final AppCompatTextView mTvApply;

    public final FrameLayout mViewAd;

    public final RelativeLayout mViewApply;

    public RingToneActivityBinding(
            ConstraintLayout rootLayout,
            FrameLayout mNativeAdContainer,
            RecyclerView mRecyclerView,
            Toolbar mToolbar,
            AppCompatTextView mTvApply,
            FrameLayout mViewAd,
            RelativeLayout mViewApply) {
        this.rootLayout = rootLayout;
        this.mNativeAdContainer = mNativeAdContainer;
        this.mRecyclerView = mRecyclerView;
        this.mToolbar = mToolbar;
        this.mTvApply = mTvApply;
        this.mViewAd = mViewAd;
        this.mViewApply = mViewApply;
    }

    /**
     * The ConstraintLayout return type lets callers use the root as a ConstraintLayout without
     * casting, while it still satisfies ViewBinding.getRoot.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
