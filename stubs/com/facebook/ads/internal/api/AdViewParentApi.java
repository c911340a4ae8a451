// Stand-in for the Facebook SDK's Audience Network AdViewParentApi.
package com.facebook.ads.internal.api;

import android.content.res.Configuration;

public interface AdViewParentApi {
    void onConfigurationChanged(Configuration configuration);
}
