// Stand-in for an ironSource SDK internal (R8 name): a rewarded-video listener holder.
package com.ironsource;

import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class w9_2 {
    public RewardedVideoListener a_5;
}
