/*
 * Binds one page of the preview pager: inflate builds the page layout and finds both a video view
 * and a Lottie view, so a page can show either kind of animation; getRoot returns the page's
 * frame. The binding only holds the views and shows or hides neither of them.
 */
package app.review.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.util.FullScreenVideoView;

/**
 * The views of R.layout.item_preview_charging_animation, one page of the preview pager: the
 * animation of an asset or the video of a downloaded file.
 */
public final class ItemPreviewChargingAnimationBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FullScreenVideoView videoView;
    public final LottieAnimationView lottieAnimation;

    public ItemPreviewChargingAnimationBinding(FrameLayout rootView, FullScreenVideoView videoView,
                                               LottieAnimationView lottieAnimation) {
        this.rootView = rootView;
        this.videoView = videoView;
        this.lottieAnimation = lottieAnimation;
    }

    public static ItemPreviewChargingAnimationBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                              boolean attachToParent) {
        // As in the other inflate methods, attachToParent is handed to the inflater and the result
        // is cast to FrameLayout.
        View root = inflater.inflate(R.layout.item_preview_charging_animation, parent, attachToParent);
        // Both children are found by id without a check, so either field is null if its id is
        // absent from the layout.
        return new ItemPreviewChargingAnimationBinding((FrameLayout) root,
                root.findViewById(R.id.video_view),
                root.findViewById(R.id.lottie_animation));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
