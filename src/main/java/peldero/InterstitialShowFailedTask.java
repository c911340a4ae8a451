/*
 * Runnable that hands the ad unit id and an "onInterstitialAdShowFailed() error = " message to
 * interstitialWrapper.a, then passes the id and the error to the given
 * ISDemandOnlyInterstitialListener.
 */
package peldero;

import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyInterstitialListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.r6_2;

public final class InterstitialShowFailedTask implements Runnable {

    public final r6_2 interstitialWrapper;
    public final String adUnitId;
    public final IronSourceError error;
    public final ISDemandOnlyInterstitialListener listener;
    public InterstitialShowFailedTask(r6_2 interstitialWrapper, String adUnitId, IronSourceError error, ISDemandOnlyInterstitialListener listener) {
        this.interstitialWrapper = interstitialWrapper;
        this.adUnitId = adUnitId;
        this.error = error;
        this.listener = listener;
    }

    @Override
    public void run() {
        // error and listener must be non-null: the message reads error.getErrorMessage(), and the
        // listener is called without a check.
        this.interstitialWrapper.a(this.adUnitId, "onInterstitialAdShowFailed() error = " + this.error.getErrorMessage());
        this.listener.onInterstitialAdShowFailed(this.adUnitId, this.error);
    }

}
