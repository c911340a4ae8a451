/*
 * Holds the five row views of the Setting tab's layout, each found once by id when the binding is
 * built; inflate is the usual entry, and the constructor also accepts a root that is already
 * inflated.
 */
package app.review.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;

/**
 * The views of R.layout.fragment_setting, the Setting tab: its five rows.
 */
public final class FragmentSettingBinding implements ViewBinding {
    public final View rootView;
    public final View languageRow;
    public final View rateUsRow;
    public final View shareRow;
    public final View feedbackRow;
    public final View privacyRow;

    /**
     * Each lookup is unchecked, so a row id absent from the layout leaves that field null instead
     * of throwing.
     */
    public FragmentSettingBinding(View rootView) {
        this.rootView = rootView;
        this.languageRow = rootView.findViewById(R.id.mViewLanguage);
        this.rateUsRow = rootView.findViewById(R.id.mViewRateUs);
        this.shareRow = rootView.findViewById(R.id.mViewShare);
        this.feedbackRow = rootView.findViewById(R.id.mViewFeedback);
        this.privacyRow = rootView.findViewById(R.id.mViewPrivacy);
    }

    public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the inflater returns the layout's own root, given layout
        // parameters from parent but not added to it; the caller attaches it.
        return new FragmentSettingBinding(inflater.inflate(R.layout.fragment_setting, parent, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
