/*
 * Runnable that reports a banner click to the LevelPlayBannerListener held in bannerWrapper.d, and
 * does nothing when that listener is null.
 */
package peldero;

import com.ironsource.k1_2;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

public final class BannerClickTask implements Runnable {

    public final k1_2 bannerWrapper;
    public final AdInfo adInfo;
    public BannerClickTask(k1_2 bannerWrapper, AdInfo adInfo) {
        this.bannerWrapper = bannerWrapper;
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        LevelPlayBannerListener listener = this.bannerWrapper.d;
        if (listener != null) {
            // A null adInfo falls back to bannerWrapper.a. The same choice is made again for the
            // message passed to a_2.A with IronLog.CALLBACK after the callback.
            AdInfo adInfo = this.adInfo != null ? this.adInfo : this.bannerWrapper.a;
            listener.onAdClicked(adInfo);
            com.google.android.gms.internal.ads.a_2.A(new StringBuilder("onAdClicked() adInfo = "), this.adInfo != null ? this.adInfo : this.bannerWrapper.a, IronLog.CALLBACK);
        }
    }
}
