package app.battery;

import android.content.Intent;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.ChargingAnimationListActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.deviceinfo.DeviceInfoActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.info.InfoBatteryActivity;

import app.ads.AdClosedListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs after the ad flow ends. k 0 opens DeviceInfo, k 1 opens InfoBattery, and any other value
 * opens the charging animation list.
 */
public final class AdClosedNavigator implements AdClosedListener {
    public final BatteryInfoFragment f;
    public final int k;

    public AdClosedNavigator(BatteryInfoFragment f, int k) {
        this.k = k;
        this.f = f;
    }

    @Override
    public void onAdClosed() {
        switch (k) {
            case 0: {
                int i2 = BatteryInfoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(f, "this$0");
                // getContext returns null when the fragment is detached. The other branches use
                // requireActivity, which throws in that case.
                f.startActivity(new Intent(f.getContext(), DeviceInfoActivity.class)); break;
            }
            case 1: {
                int i = BatteryInfoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(f, "this$0");
                f.startActivity(new Intent(f.requireActivity(), InfoBatteryActivity.class)); break;
            }
            default: {
                int i1 = BatteryInfoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(f, "this$0");
                f.startActivity(new Intent(f.requireActivity(), ChargingAnimationListActivity.class)); break;
            }
        }
    }
}
