package tutorial;

import android.view.View;
import android.widget.FrameLayout;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.tutorial.TutorialActivity;

import app.nativeads.NativeAdCallback;
import databinding.TutorialBinding;

/**
 * The tutorial's native-ad slots: kind 0 the top one (nativeAdContainer), kind 1 the bottom one
 * (nativeAdContainer2). A loaded ad takes the place of the slot's shimmer; without an ad the slot
 * gives its room back to the pages.
 */
public final class TutorialAdListener implements NativeAdCallback {
    public final TutorialActivity activity;
    public final int kind;

    public TutorialAdListener(TutorialActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    private FrameLayout container() {
        TutorialBinding binding = (TutorialBinding) activity.getBinding();
        return kind == 0 ? binding.nativeAdContainer : binding.nativeAdContainer2;
    }

    @Override
    public void onAdLoaded() {
        if (activity.isFinishing()) {
            return;
        }
        View shimmer = container().findViewById(R.id.mShimmerFrameLayout);
        if (shimmer != null) {
            shimmer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdFailed() {
        if (activity.isFinishing()) {
            return;
        }
        container().setVisibility(View.GONE);
    }
}
