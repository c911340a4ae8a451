package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;

/**
 * The views of R.layout.activity_splash. SplashActivity builds it from the animation and the
 * version text after checking the layout's views; the ad notice (adContainer with its adLabel) is
 * looked up in the root.
 */
public final class ActivitySplashBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LottieAnimationView mLottieAnimationView;
    public final AppCompatTextView mTvVersion;
    public final FrameLayout adContainer;
    public final AppCompatTextView adLabel;

    public ActivitySplashBinding(ConstraintLayout rootView, LottieAnimationView mLottieAnimationView,
                                 AppCompatTextView mTvVersion) {
        this.rootView = rootView;
        this.mLottieAnimationView = mLottieAnimationView;
        this.mTvVersion = mTvVersion;
        this.adContainer = rootView.findViewById(R.id.adContainer);
        this.adLabel = rootView.findViewById(R.id.adLabel);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
