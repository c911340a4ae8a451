package app.review.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The ad area of the look editor (R.id.view_ads), with the slot it holds (layoutAds).
 */
public final class ViewAdsBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout layoutAds;

    public ViewAdsBinding(FrameLayout rootView, FrameLayout layoutAds) {
        this.rootView = rootView;
        this.layoutAds = layoutAds;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
