// Stand-in for an ironSource SDK internal (R8 name): a LevelPlay banner wrapper.
package com.ironsource;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

public class k1_2 {
    public LevelPlayBannerListener d;
    public AdInfo a;
}
