// Stand-in for the ironSource SDK's ISDemandOnlyInterstitialListener.
package com.ironsource.mediationsdk.demandOnly;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface ISDemandOnlyInterstitialListener {
    void onInterstitialAdShowFailed(String instanceId, IronSourceError error);
}
