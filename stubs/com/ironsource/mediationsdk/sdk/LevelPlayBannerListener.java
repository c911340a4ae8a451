// Stand-in for the ironSource SDK's LevelPlayBannerListener.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public interface LevelPlayBannerListener {
    void onAdClicked(AdInfo adInfo);
}
