// Stand-in for Google Mobile Ads' AdMobAdapter: the key of AdMob's network extras in an AdRequest.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
