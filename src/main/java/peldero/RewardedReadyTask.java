/*
 * Runnable that, when rewardedWrapper.b is non-null, calls onRewardedVideoAdReady() on it and then
 * passes the wrapper and a message to wb_2.b.
 */
package peldero;

import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoManualListener;
import com.ironsource.wb_2;

public final class RewardedReadyTask implements Runnable {

    public final wb_2 rewardedWrapper;

    public RewardedReadyTask(wb_2 rewardedWrapper) {
        this.rewardedWrapper = rewardedWrapper;
    }

    @Override
    public void run() {
        RewardedVideoListener listener = this.rewardedWrapper.b;
        // b is declared as RewardedVideoListener, so a value that is not a
        // RewardedVideoManualListener throws ClassCastException on the next line.
        if (listener != null) {
            ((RewardedVideoManualListener) listener).onRewardedVideoAdReady();
            wb_2.b(this.rewardedWrapper, "onRewardedVideoAdReady()");
        }
    }
}
