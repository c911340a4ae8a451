/*
 * Inflates the tutorial layout and keeps its views: a background image, the page pager with its
 * dots indicator, the Next button and two ad containers. inflate inflates the layout with no
 * parent, finds each view by id and hands them to the constructor. getRoot returns the top layout
 * for the screen.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * The views of R.layout.activity_tutorial: the background picture, the pages with their dots, the
 * Next button and the two native-ad containers.
 */
public final class TutorialBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imgContent;
    public final ViewPager2 viewPager;
    public final DotsIndicator indicator;
    public final TextView tvDone;
    /**
     * Two ad containers are looked up under their own ids, nativeAdContainer and
     * nativeAdContainer2. Since they share a type, only the constructor's argument order keeps
     * them apart.
     */
    public final FrameLayout nativeAdContainer;
    public final FrameLayout nativeAdContainer2;

    public TutorialBinding(ConstraintLayout rootView, ImageView imgContent, ViewPager2 viewPager,
                           DotsIndicator indicator, TextView tvDone, FrameLayout nativeAdContainer,
                           FrameLayout nativeAdContainer2) {
        this.rootView = rootView;
        this.imgContent = imgContent;
        this.viewPager = viewPager;
        this.indicator = indicator;
        this.tvDone = tvDone;
        this.nativeAdContainer = nativeAdContainer;
        this.nativeAdContainer2 = nativeAdContainer2;
    }

    public static TutorialBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_tutorial, null, false);
        // The cast requires the layout's top element to be a ConstraintLayout. An id that is
        // absent from the layout leaves its field null.
        return new TutorialBinding((ConstraintLayout) root,
                root.findViewById(R.id.imgContent),
                root.findViewById(R.id.viewPager),
                root.findViewById(R.id.indicator),
                root.findViewById(R.id.tvDone),
                root.findViewById(R.id.nativeAdContainer),
                root.findViewById(R.id.nativeAdContainer2));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
