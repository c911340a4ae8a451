package app.review.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The views of R.layout.fragment_review_rate: the root, which is also the container
 * (R.id.mFrameContain) the review steps are put in.
 */
public final class ReviewHostBinding implements ViewBinding {
    public final int variant;
    public final FrameLayout rootView;
    public final FrameLayout mFrameContain;

    public ReviewHostBinding(int variant, FrameLayout rootView, FrameLayout mFrameContain) {
        this.variant = variant;
        this.rootView = rootView;
        this.mFrameContain = mFrameContain;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
