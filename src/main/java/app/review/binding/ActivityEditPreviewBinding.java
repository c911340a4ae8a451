/*
 * Inflates the edit-preview layout and collects its views for the preview editor. inflate finds
 * each view by id, builds the nested ViewAdsBinding from two views in the same tree, and passes
 * everything to the constructor in field order. getRoot returns the root for the caller to show.
 * Nothing here sets text, visibility or listeners; that is left to the caller.
 */
package app.review.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.util.FullScreenVideoView;

/**
 * The views of R.layout.activity_edit_preview: the animation (frAnimation with its video and Lottie
 * views), the clock, date, icon and percent (llCharging), the top bar, the option row and the ad
 * area.
 */
public final class ActivityEditPreviewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout frAnimation;
    public final FullScreenVideoView videoView;
    public final LottieAnimationView lottieAnimation;
    public final LinearLayout llCharging;
    public final TextView tvTime;
    public final TextView tvDate;
    public final ImageView ivCharging;
    public final TextView tvPercentCharging;
    public final RelativeLayout rlTop;
    public final AppCompatImageButton ivBack;
    public final TextView ivPreview;
    public final LinearLayout llSetting;
    public final TextView llFontType;
    public final TextView llFontColor;
    public final TextView llAdvanced;
    public final TextView tvApply;
    /**
     * Built in inflate from the view_ads and layout_ads views of this same tree, not from a
     * separately inflated layout.
     */
    public final ViewAdsBinding viewAds;

    /**
     * Eighteen arguments, in the order inflate passes them. Neighbours of one type, such as tvTime
     * and tvDate or llFontType and llFontColor, can be swapped without any compile error, so a new
     * field must go into the same slot in both places.
     */
    public ActivityEditPreviewBinding(ConstraintLayout rootView, FrameLayout frAnimation, FullScreenVideoView videoView,
                                      LottieAnimationView lottieAnimation, LinearLayout llCharging, TextView tvTime,
                                      TextView tvDate, ImageView ivCharging, TextView tvPercentCharging,
                                      RelativeLayout rlTop, AppCompatImageButton ivBack, TextView ivPreview,
                                      LinearLayout llSetting, TextView llFontType, TextView llFontColor,
                                      TextView llAdvanced, TextView tvApply, ViewAdsBinding viewAds) {
        this.rootView = rootView;
        this.frAnimation = frAnimation;
        this.videoView = videoView;
        this.lottieAnimation = lottieAnimation;
        this.llCharging = llCharging;
        this.tvTime = tvTime;
        this.tvDate = tvDate;
        this.ivCharging = ivCharging;
        this.tvPercentCharging = tvPercentCharging;
        this.rlTop = rlTop;
        this.ivBack = ivBack;
        this.ivPreview = ivPreview;
        this.llSetting = llSetting;
        this.llFontType = llFontType;
        this.llFontColor = llFontColor;
        this.llAdvanced = llAdvanced;
        this.tvApply = tvApply;
        this.viewAds = viewAds;
    }

    public static ActivityEditPreviewBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the returned root is detached and its
        // layout params are left to whoever adds it.
        View root = inflater.inflate(R.layout.activity_edit_preview, null, false);
        // The root is cast to ConstraintLayout and each lookup to its parameter's type. A view of
        // the wrong class throws ClassCastException, while a missing id only yields a null field.
        return new ActivityEditPreviewBinding((ConstraintLayout) root,
                root.findViewById(R.id.fr_animation),
                root.findViewById(R.id.video_view),
                root.findViewById(R.id.lottie_animation),
                root.findViewById(R.id.ll_charging),
                root.findViewById(R.id.tv_time),
                root.findViewById(R.id.tv_date),
                root.findViewById(R.id.iv_charging),
                root.findViewById(R.id.tv_percent_charging),
                root.findViewById(R.id.rl_top),
                root.findViewById(R.id.iv_back),
                root.findViewById(R.id.iv_preview),
                root.findViewById(R.id.ll_setting),
                root.findViewById(R.id.ll_font_type),
                root.findViewById(R.id.ll_font_color),
                root.findViewById(R.id.ll_advanced),
                root.findViewById(R.id.tv_apply),
                new ViewAdsBinding(root.findViewById(R.id.view_ads), root.findViewById(R.id.layout_ads)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
