/*
 * Collects ad query signals through the ads SDK for one placement, or reports a failure when no
 * placement id is available. generateQueryInfo passes the SDK a default AdRequest and a
 * QueryInfoCallback. That callback wraps a QueryInfoHandler, which gets the shared DataHolder,
 * signalStore and the listener. completeSignal sets the listener's error message and lowers the
 * holder's pending count. Once that count reaches zero or below, it runs the Runnable stored in
 * the holder's data.
 */
package app.ads.signal;

import android.content.Context;

import androidx.lifecycle.g0_2;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import app.core.DataHolder;
import app.core.QueryInfoHandler;

import collector.SignalsCollectorBase;

import listener.SignalsCollectionResult;

import query.QueryInfoCallback;

public final class ScarSignalProvider extends SignalsCollectorBase {

    public final g0_2 signalStore;

    public ScarSignalProvider(g0_2 signalStore) {
        super(null);
        this.signalStore = signalStore;
    }


    @Override
    public final void generateQueryInfo(
            Context context,
            String placementId,
            boolean forGameEventInterstitial,
            DataHolder signalStorage,
            SignalsCollectionResult signalCollectionListener
    ) {
        AdRequest request = new AdRequest.Builder().build();

        // Game-event interstitial requests ask for interstitial query info, and every other
        // request asks for rewarded.
        AdFormat format =
                forGameEventInterstitial ? AdFormat.INTERSTITIAL : AdFormat.REWARDED;
        QueryInfo.generate(
                context,
                format,
                request,
                new QueryInfoCallback(
                        placementId,
                        new QueryInfoHandler(
                                signalStorage, signalStore, signalCollectionListener, 21),
                        1
                )
        );
    }

    @Override
    public final void completeSignal(
            Context context,
            boolean forGameEventInterstitial,
            DataHolder signalStorage,
            SignalsCollectionResult signalCollectionListener
    ) {
        signalCollectionListener.errorMessage =
                String.format("Operation Not supported: %s.",
                        "GMA v1950 - SCAR signal retrieval required a placementId");

        // No signal without a placement id: report the error and release the pending count
        synchronized (signalStorage) {
            // The decrement and the zero check run under the holder's lock, so concurrent callers
            // cannot interleave between them. For example, a count of 2 drops to 1 on the first
            // call and to 0 on the second, and only the second runs the clearer.
            --signalStorage.position;
            if (signalStorage.position <= 0) {
                Runnable clearer = (Runnable) signalStorage.data;
                if (clearer != null) {
                    clearer.run();
                }
            }
        }
    }
}
