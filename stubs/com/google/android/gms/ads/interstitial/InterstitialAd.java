// Stand-in for Google Mobile Ads' InterstitialAd: loads at once; show reports shown, one paid event of 0, dismissed (see FullScreenAd).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        loaded(loadCallback, new InterstitialAd());
    }

    public void show(Activity activity) {
        seenAndClosed();
    }
}
