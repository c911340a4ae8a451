/*
 * Inflates the charging-settings layout and gathers its views into one object. inflate is the
 * entry point: it inflates the layout without a parent, looks up each view by id in the new root
 * and passes them to the constructor. getRoot then returns that root for the screen to show.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;

/**
 * The views of R.layout.activity_charging_setting: the display-time choices (mChx15s, mChx30s,
 * mChx1Minute, mChxAlways in groupTimeDisplay), the closing-method choices (groupMethodClose), the
 * toolbar and the native-ad container.
 */
public final class ActivityChargingSettingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ViewToolbarBinding viewToolbar;
    public final RadioGroup groupTimeDisplay;
    public final RadioButton radio15s;
    public final RadioButton radio30s;
    public final RadioButton radio1Minute;
    public final RadioGroup groupMethodClose;
    public final FrameLayout nativeAdContainer;

    public ActivityChargingSettingBinding(ConstraintLayout rootView, ViewToolbarBinding viewToolbar,
                                          RadioGroup groupTimeDisplay, RadioButton radio15s, RadioButton radio30s,
                                          RadioButton radio1Minute, RadioGroup groupMethodClose,
                                          FrameLayout nativeAdContainer) {
        this.rootView = rootView;
        this.viewToolbar = viewToolbar;
        this.groupTimeDisplay = groupTimeDisplay;
        this.radio15s = radio15s;
        this.radio30s = radio30s;
        this.radio1Minute = radio1Minute;
        this.groupMethodClose = groupMethodClose;
        this.nativeAdContainer = nativeAdContainer;
    }

    public static ActivityChargingSettingBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's XML layout params are not applied until the screen sets
        // this view as its content.
        View root = inflater.inflate(R.layout.activity_charging_setting, null, false);
        // The toolbar is wrapped in a ViewToolbarBinding that uses it as both its root and its
        // toolbar, with kind 2.
        Toolbar toolbar = root.findViewById(R.id.mViewToolbar);
        // The cast requires the layout's top element to be a ConstraintLayout, otherwise it throws
        // ClassCastException. findViewById returns null for an id the layout lacks, and that null
        // goes straight into the final field.
        return new ActivityChargingSettingBinding((ConstraintLayout) root,
                new ViewToolbarBinding(2, toolbar, toolbar),
                root.findViewById(R.id.group_time_display),
                root.findViewById(R.id.mChx15s),
                root.findViewById(R.id.mChx30s),
                root.findViewById(R.id.mChx1Minute),
                root.findViewById(R.id.group_method_close),
                root.findViewById(R.id.mNativeAdContainer));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
