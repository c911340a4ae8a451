// Stand-in for an ironSource SDK internal (R8 name): a LevelPlay rewarded-video wrapper.
package com.ironsource;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoBaseListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class wb_2 {
    public LevelPlayRewardedVideoBaseListener c;
    public AdInfo a;
    public RewardedVideoListener b;

    public static void b(wb_2 wrapper, String message) {
    }
}
