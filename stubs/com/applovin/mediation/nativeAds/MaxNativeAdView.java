// Stand-in for the AppLovin SDK's MaxNativeAdView: a native ad view (its clicks do nothing here).
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdView {
    public static void b(MaxNativeAd ad, View view) {
    }
}
