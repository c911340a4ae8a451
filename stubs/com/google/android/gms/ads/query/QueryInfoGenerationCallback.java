// Stand-in for Google Mobile Ads' QueryInfoGenerationCallback: the result of QueryInfo.generate.
package com.google.android.gms.ads.query;

public abstract class QueryInfoGenerationCallback {
    public void onFailure(String errorMessage) {
    }
}
