// Stand-in for an ironSource SDK internal (R8 name): a LevelPlay interstitial wrapper.
package com.ironsource;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public class v6 {
    public LevelPlayInterstitialListener d;
    public AdInfo a;
}
