// Stand-in for Google Mobile Ads' AdFormat: the kinds of ad a query info is asked for.
package com.google.android.gms.ads;

public enum AdFormat {
    INTERSTITIAL,
    REWARDED
}
