// Stand-in for Google Mobile Ads' RewardedAd: loads at once; show reports shown, one paid event of 0, dismissed (see FullScreenAd); no reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        loaded(loadCallback, new RewardedAd());
    }

    /** No reward is earned. */
    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        seenAndClosed();
    }
}
