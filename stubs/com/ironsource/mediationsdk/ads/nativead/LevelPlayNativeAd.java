// Stand-in for the ironSource SDK's LevelPlayNativeAd: a native ad (never loads here).
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class LevelPlayNativeAd {
    public static void b(LevelPlayNativeAd ad, IronSourceError error) {
    }
}
