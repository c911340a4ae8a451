/*
 * Runnable that calls onRewardedVideoAdOpened() on rewardedHolder.a_5, which must be non-null when
 * it runs.
 */
package peldero;

import com.ironsource.w9_2;

public final class RewardedOpenedTask implements Runnable {

    public final w9_2 rewardedHolder;
    public RewardedOpenedTask(w9_2 rewardedHolder) {
        this.rewardedHolder = rewardedHolder;
    }

    @Override
    public void run() {
        this.rewardedHolder.a_5.onRewardedVideoAdOpened();
    }
}
