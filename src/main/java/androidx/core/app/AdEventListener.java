package androidx.core.app;

import android.app.Activity;
import android.content.Context;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.adjust.sdk.AdjustEvent;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;

import app.ads.AdClosedListener;

/**
 * App callbacks that R8 placed under this package (they are not androidx), picked by kind: 27
 * hands the interstitial's close on to the screen's AdClosedListener (target); 28 reports a
 * banner's paid event to Adjust, like the full-screen ads do (target: the screen); 29 closes the
 * charging-animation list after its back interstitial (target: the screen).
 */
public final class AdEventListener implements AdClosedListener, OnPaidEventListener {
    public final Object target;
    public final int kind;

    public AdEventListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAdClosed() {
        switch (kind) {
            case 27:
                ((AdClosedListener) target).onAdClosed();
                break;
            default:
                ((Activity) target).finish();
                break;
        }
    }

    @Override
    public void onPaidEvent(AdValue value) {
        Context context = (Context) target;
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
        adjustAdRevenue.setRevenue((double) (value.getValueMicros() / 1000000.0f), value.getCurrencyCode());
        Adjust.trackAdRevenue(adjustAdRevenue);
        AdjustEvent adjustEvent = new AdjustEvent(context.getString(R.string.tiktok_token));
        adjustEvent.setRevenue(value.getValueMicros() / 1000000.0f, value.getCurrencyCode());
        Adjust.trackEvent(adjustEvent);
    }
}
