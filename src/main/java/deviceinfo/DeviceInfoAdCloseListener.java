package deviceinfo;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.deviceinfo.DeviceInfoActivity;

import app.ads.AdClosedListener;

/**
 * Runs when the interstitial shown on leaving the device-info screen closes: the screen finishes.
 * kind is not used.
 */
public final class DeviceInfoAdCloseListener implements AdClosedListener {
    public final DeviceInfoActivity activity;
    public final int kind;

    public DeviceInfoAdCloseListener(DeviceInfoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdClosed() {
        activity.finish();
    }
}
