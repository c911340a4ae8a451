// Stand-in for the ironSource SDK's RewardedVideoManualListener.
package com.ironsource.mediationsdk.sdk;

public interface RewardedVideoManualListener extends RewardedVideoListener {
    void onRewardedVideoAdReady();
}
