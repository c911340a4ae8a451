/*
 * Holds the review screen's root, its step container, its native-ad container and its header; the
 * header's own views sit in a nested ItemCategoryBinding.
 */
package app.review.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of R.layout.activity_review, bound by ReviewActivity.createBinding: the review flow's
 * container, the native-ad container and the header.
 */
public final class ReviewActivityBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout mFrameContainer;
    public final FrameLayout mNativeAdContainer;
    public final ItemCategoryBinding viewHeader;

    public ReviewActivityBinding(ConstraintLayout rootView, FrameLayout mFrameContainer, FrameLayout mNativeAdContainer,
                                 ItemCategoryBinding viewHeader) {
        this.rootView = rootView;
        this.mFrameContainer = mFrameContainer;
        this.mNativeAdContainer = mNativeAdContainer;
        // viewHeader keeps its own root: getRoot here returns the screen root, while
        // viewHeader.getRoot returns the header layout when that binding was built with variant 2.
        this.viewHeader = viewHeader;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
