/*
 * Binds either the alarm settings screen or the Alarm tab to one set of fields. inflate and
 * inflateTab differ only in the layout they inflate, and both go through bind. bind fetches the
 * optional back button, then checks the ad slot and the five cards. Only once all of them are
 * present does it hand each card's view to that card's own binding class. getRoot returns the
 * tree's top view as a ViewGroup.
 */
package app.review.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for activity_battery_alarm, the alarm settings screen (inflate), and for
 * fragment_battery_alarm, the Alarm tab (inflateTab): the five alarm cards and the native-ad slot,
 * and on the screen a back button (mImgBack, null on the tab). The cards are included layouts bound
 * by their own classes.
 */
public final class AlarmBinding implements ViewBinding {

    public final ViewGroup rootLayout;

    /**
     * Null when bound from fragment_battery_alarm, so callers have to check it before attaching a
     * listener.
     */
    public final ImageView mImgBack;

    public final FrameLayout mNativeAdContainer;

    /**
     * The full and low cards share AlarmCardBinding but are bound through bindFullAlarm and
     * bindLowAlarm. The sound and flash cards likewise share BatteryConfigBinding but use
     * bindRingtoneConfig and bindFlashConfig.
     */
    public final AlarmCardBinding layoutFullBattery;

    public final AlarmCardBinding layoutLowBattery;

    public final BatteryTempAlarmBinding layoutTemperature;

    public final BatteryConfigBinding layoutSound;

    public final BatteryConfigBinding layoutFlash;

    public AlarmBinding(
            ViewGroup rootLayout,
            ImageView mImgBack,
            FrameLayout mNativeAdContainer,
            AlarmCardBinding layoutFullBattery,
            AlarmCardBinding layoutLowBattery,
            BatteryTempAlarmBinding layoutTemperature,
            BatteryConfigBinding layoutSound,
            BatteryConfigBinding layoutFlash) {
        this.rootLayout = rootLayout;
        this.mImgBack = mImgBack;
        this.mNativeAdContainer = mNativeAdContainer;
        this.layoutFullBattery = layoutFullBattery;
        this.layoutLowBattery = layoutLowBattery;
        this.layoutTemperature = layoutTemperature;
        this.layoutSound = layoutSound;
        this.layoutFlash = layoutFlash;
    }

    public static AlarmBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_battery_alarm, null, false));
    }

    public static AlarmBinding inflateTab(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_battery_alarm, null, false));
    }

    /**
     * Looks the views up in order; the first missing one throws a NullPointerException naming it.
     * The back button is looked up without that check, as only the settings screen has one.
     */
    public static AlarmBinding bind(View view) {
        ImageView mImgBack = view.findViewById(R.id.mImgBack);
        // id always holds the view currently being sought; when a lookup fails, control drops to
        // the throw below with that id. For example, if layoutLowBattery is missing, id was set to
        // R.id.layoutLowBattery just before that lookup, so the message names that view.
        int id = R.id.mNativeAdContainer;
        FrameLayout mNativeAdContainer = ViewBindings.findChildViewById(view, R.id.mNativeAdContainer);
        if (mNativeAdContainer != null) {
            id = R.id.layoutFullBattery;
            View full = ViewBindings.findChildViewById(view, R.id.layoutFullBattery);
            if (full != null) {
                id = R.id.layoutLowBattery;
                View low = ViewBindings.findChildViewById(view, R.id.layoutLowBattery);
                if (low != null) {
                    id = R.id.layoutTemperature;
                    View temperature = ViewBindings.findChildViewById(view, R.id.layoutTemperature);
                    if (temperature != null) {
                        id = R.id.layoutSound;
                        View sound = ViewBindings.findChildViewById(view, R.id.layoutSound);
                        if (sound != null) {
                            id = R.id.layoutFlash;
                            View flash = ViewBindings.findChildViewById(view, R.id.layoutFlash);
                            if (flash != null) {
                                // The root is cast to ViewGroup, so a layout whose root is not a
                                // ViewGroup throws ClassCastException here, even when every view
                                // was found.
                                return new AlarmBinding((ViewGroup) view, mImgBack, mNativeAdContainer,
                                        AlarmCardBinding.bindFullAlarm(full), AlarmCardBinding.bindLowAlarm(low),
                                        BatteryTempAlarmBinding.bind(temperature), BatteryConfigBinding.bindRingtoneConfig(sound),
                                        BatteryConfigBinding.bindFlashConfig(flash));
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name, which makes the
        // exception message readable.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ViewGroup getRoot() {
        return rootLayout;
    }
}
