// Stand-in for Google Mobile Ads' QueryInfo: signals for a bidding request; none can be generated here.
package com.google.android.gms.ads.query;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

public class QueryInfo {
    /** No signals are collected: the callback hears a failure on the main thread. */
    public static void generate(Context context, AdFormat format, AdRequest adRequest, QueryInfoGenerationCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure("Query info is not available."));
    }
}
