// Stand-in for the AppLovin SDK's MaxNativeAd: a native ad (none loads here).
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
