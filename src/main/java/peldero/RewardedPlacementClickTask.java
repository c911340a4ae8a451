/*
 * Runnable that reports a click on a rewarded ad, together with its placement, to the
 * LevelPlayRewardedVideoBaseListener in rewardedWrapper.c. A null listener means nothing happens.
 */
package peldero;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoBaseListener;
import com.ironsource.wb_2;

public final class RewardedPlacementClickTask implements Runnable {

    public final wb_2 rewardedWrapper;
    public final Placement placement;
    public final AdInfo adInfo;
    public RewardedPlacementClickTask(wb_2 rewardedWrapper, Placement placement, AdInfo adInfo) {
        this.rewardedWrapper = rewardedWrapper;
        this.placement = placement;
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        LevelPlayRewardedVideoBaseListener listener = this.rewardedWrapper.c;
        if (listener != null) {
            // A null adInfo is replaced by rewardedWrapper.a. The placement is passed as given,
            // and both appear in the message built for a_2.A with IronLog.CALLBACK after the
            // callback.
            AdInfo adInfo = this.adInfo != null ? this.adInfo : this.rewardedWrapper.a;
            listener.onAdClicked(this.placement, adInfo);
            com.google.android.gms.internal.ads.a_2.A(new StringBuilder("onAdClicked() placement = ").append(this.placement).append(", adInfo = "), this.adInfo != null ? this.adInfo : this.rewardedWrapper.a, IronLog.CALLBACK);
        }
    }
}
