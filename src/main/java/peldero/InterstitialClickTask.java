/*
 * Runnable that reports an interstitial click to the LevelPlayInterstitialListener in adWrapper.d,
 * and does nothing while that listener is null.
 */
package peldero;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.v6;

public final class InterstitialClickTask implements Runnable {

    public final v6 adWrapper;
    public final AdInfo adInfo;
    public InterstitialClickTask(v6 adWrapper, AdInfo adInfo) {
        this.adWrapper = adWrapper;
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        LevelPlayInterstitialListener listener = this.adWrapper.d;
        if (listener != null) {
            // When adInfo is null, adWrapper.a is used, both for onAdClicked and for the message
            // handed afterwards to a_2.A with IronLog.CALLBACK.
            AdInfo adInfo = this.adInfo != null ? this.adInfo : this.adWrapper.a;
            listener.onAdClicked(adInfo);
            com.google.android.gms.internal.ads.a_2.A(new StringBuilder("onAdClicked() adInfo = "), this.adInfo != null ? this.adInfo : this.adWrapper.a, IronLog.CALLBACK);
        }
    }
}
