// Stand-in for the ironSource SDK's LevelPlayRewardedVideoBaseListener.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.model.Placement;

/**
 * Declares only the click callback; the library's listener also declares open, close, reward and
 * show-failure callbacks.
 */
public interface LevelPlayRewardedVideoBaseListener {
    void onAdClicked(Placement placement, AdInfo adInfo);
}
