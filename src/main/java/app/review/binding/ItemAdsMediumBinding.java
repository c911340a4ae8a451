/*
 * Wraps the native-ad list row: inflate builds the layout and finds its ad container, and getRoot
 * returns the row's root frame.
 */
package app.review.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;

/**
 * The views of R.layout.item_ads_medium, the native-ad row of the charging-animation list.
 */
public final class ItemAdsMediumBinding implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout mNativeAdContainer;

    public ItemAdsMediumBinding(FrameLayout root, FrameLayout mNativeAdContainer) {
        this.root = root;
        this.mNativeAdContainer = mNativeAdContainer;
    }

    public static ItemAdsMediumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed straight to the inflater, and the returned view is then cast to
        // FrameLayout; a view of another class throws ClassCastException.
        View root = inflater.inflate(R.layout.item_ads_medium, parent, attachToParent);
        // The ad container is found by id with no null check, so an absent id leaves
        // mNativeAdContainer null.
        return new ItemAdsMediumBinding((FrameLayout) root, root.findViewById(R.id.mNativeAdContainer));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
