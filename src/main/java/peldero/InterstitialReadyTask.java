/*
 * Runnable that tells the LevelPlayInterstitialListener in interstitialWrapper.d that an
 * interstitial is ready, and skips everything when that listener is null.
 */
package peldero;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.v6;

public final class InterstitialReadyTask implements Runnable {

    public final v6 interstitialWrapper;
    public final AdInfo adInfo;
    public InterstitialReadyTask(v6 interstitialWrapper, AdInfo adInfo) {
        this.interstitialWrapper = interstitialWrapper;
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        LevelPlayInterstitialListener listener = this.interstitialWrapper.d;
        if (listener != null) {
            // The constructor's adInfo is used when non-null, otherwise interstitialWrapper.a. A
            // null adInfo therefore sends wrapper.a both to onAdReady and to the a_2.A call with
            // IronLog.CALLBACK.
            AdInfo adInfo = this.adInfo != null ? this.adInfo : this.interstitialWrapper.a;
            listener.onAdReady(adInfo);
            com.google.android.gms.internal.ads.a_2.A(new StringBuilder("onAdReady() adInfo = "), this.adInfo != null ? this.adInfo : this.interstitialWrapper.a, IronLog.CALLBACK);
        }
    }
}
