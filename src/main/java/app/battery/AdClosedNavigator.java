/*
 * Navigation step run when an interstitial flow ends, created by ActionClickListener for
 * BatteryInfoFragment buttons. It launches one of three activities from the fragment.
 */
package app.battery;

import android.content.Intent;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.ChargingAnimationListActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.deviceinfo.DeviceInfoActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.info.InfoBatteryActivity;

import app.ads.AdClosedListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs after the ad flow ends. Kind 0 opens DeviceInfo, kind 1 opens InfoBattery, and any other value
 * opens the charging animation list.
 */
public final class AdClosedNavigator implements AdClosedListener {
    public final BatteryInfoFragment fragment;
    public final int kind;

    public AdClosedNavigator(BatteryInfoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onAdClosed() {
        switch (kind) {
            case 0: {
                int i2 = BatteryInfoFragment.DEFAULT_VALUE;
                // Throws NullPointerException naming "this$0" if the fragment is null.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Builds the intent from getContext, while the other kinds use requireActivity,
                // which throws IllegalStateException when the fragment is not attached.
                fragment.startActivity(new Intent(fragment.getContext(), DeviceInfoActivity.class)); break;
            }
            case 1: {
                int i = BatteryInfoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.requireActivity(), InfoBatteryActivity.class)); break;
            }
            default: {
                int i1 = BatteryInfoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.requireActivity(), ChargingAnimationListActivity.class)); break;
            }
        }
    }
}
