// Stand-in for what Google Mobile Ads' full-screen ads (app-open, interstitial, rewarded) share: a load succeeds
// at once; show reports shown, one paid event of value 0, then dismissed.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;

    protected static <AdT extends FullScreenAd> void loaded(AdLoadCallback<AdT> loadCallback, AdT ad) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(ad));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /** No screen opens: the callbacks run on the main thread as if the ad was seen and closed. */
    protected void seenAndClosed() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fullScreenContentCallback != null) fullScreenContentCallback.onAdShowedFullScreenContent();
            if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(new AdValue("USD", 0L));
            if (fullScreenContentCallback != null) fullScreenContentCallback.onAdDismissedFullScreenContent();
        });
    }
}
