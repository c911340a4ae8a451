/*
 * Inflates the language screen's layout and finds its views by id in one pass: the list with its
 * loading view, two buttons, and the native-ad area with its loading view, placeholder and two
 * containers. The binding only stores them; which of the list, ad or placeholder is shown is set
 * by the code that uses it.
 */
package app.review.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;

/**
 * The views of R.layout.activity_language, shared by both language pickers: the list and its
 * loading view, the save buttons, and the native-ad area (nativeAdLayout) with its loading shimmer,
 * its placeholder and the two ad containers.
 */
public final class LanguageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final View loadingView;
    public final View actionButton;
    public final View secondButton;
    public final View nativeAdLayout;
    public final View adLoadingLayout;
    public final View adPlaceholder;
    public final FrameLayout adContainer;
    public final FrameLayout adContainerTwo;

    /**
     * Arguments are taken by position, in the same order inflate finds them, so the two orders
     * must stay in step.
     */
    public LanguageBinding(ConstraintLayout rootView, RecyclerView recyclerView, View loadingView, View actionButton,
                           View secondButton, View nativeAdLayout, View adLoadingLayout, View adPlaceholder,
                           FrameLayout adContainer, FrameLayout adContainerTwo) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
        this.actionButton = actionButton;
        this.secondButton = secondButton;
        this.nativeAdLayout = nativeAdLayout;
        this.adLoadingLayout = adLoadingLayout;
        this.adPlaceholder = adPlaceholder;
        this.adContainer = adContainer;
        this.adContainerTwo = adContainerTwo;
    }

    public static LanguageBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are not resolved against any parent,
        // and the view comes back unattached.
        View root = inflater.inflate(R.layout.activity_language, null, false);
        // The root must be a ConstraintLayout or the cast throws; the nine child lookups are
        // unchecked, and the two ad containers are cast to FrameLayout through the constructor's
        // parameter types, so a view of another class fails with ClassCastException at this call.
        return new LanguageBinding((ConstraintLayout) root,
                root.findViewById(R.id.recyclerView),
                root.findViewById(R.id.loadingView),
                root.findViewById(R.id.actionButton),
                root.findViewById(R.id.secondButton),
                root.findViewById(R.id.nativeAdLayout),
                root.findViewById(R.id.adLoadingLayout),
                root.findViewById(R.id.adPlaceholder),
                root.findViewById(R.id.adContainer),
                root.findViewById(R.id.adContainerTwo));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
