// Stand-in for the ironSource SDK's LevelPlayInterstitialListener.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public interface LevelPlayInterstitialListener {
    void onAdReady(AdInfo adInfo);

    void onAdClicked(AdInfo adInfo);
}
