// Stand-in for Google Mobile Ads' NativeAd: a native ad's assets (none is ever loaded here).
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract void destroy();

    public abstract void setOnPaidEventListener(com.google.android.gms.ads.OnPaidEventListener listener);

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
