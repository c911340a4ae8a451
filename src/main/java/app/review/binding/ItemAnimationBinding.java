package app.review.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;

/**
 * One animation of a category row (R.layout.item_animation) or of a category's grid
 * (R.layout.item_animation_category): the Lottie view of an asset, the first frame of a video, and
 * the premium badge.
 */
public final class ItemAnimationBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LottieAnimationView lottieItem;
    public final ImageView ivThumbnail;
    public final ImageView ivPremium;

    public ItemAnimationBinding(FrameLayout rootView, LottieAnimationView lottieItem, ImageView ivThumbnail,
                                ImageView ivPremium) {
        this.rootView = rootView;
        this.lottieItem = lottieItem;
        this.ivThumbnail = ivThumbnail;
        this.ivPremium = ivPremium;
    }

    public static ItemAnimationBinding bind(View root) {
        return new ItemAnimationBinding((FrameLayout) root,
                root.findViewById(R.id.lottie_item),
                root.findViewById(R.id.iv_thumbnail),
                root.findViewById(R.id.iv_premium));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
