// Stand-in for Google Mobile Ads' NativeAdView: the layout that shows a native ad's assets.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public void setNativeAd(NativeAd nativeAd) {
    }

    public void setHeadlineView(View view) {
    }

    public void destroy() {
    }
}
