// Stand-in for the ironSource SDK's IronSource: the ad units.
package com.ironsource.mediationsdk;

public class IronSource {
    public enum AD_UNIT {
        REWARDED_VIDEO,
        INTERSTITIAL,
        BANNER,
        NATIVE_AD
    }
}
