// Stand-in for Google Mobile Ads' RewardItem: a reward (none is earned here).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
