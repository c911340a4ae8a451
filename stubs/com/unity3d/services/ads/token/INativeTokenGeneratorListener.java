// Stand-in for a Unity Ads SDK internal: a token listener.
package com.unity3d.services.ads.token;

public interface INativeTokenGeneratorListener {
    void onReady(String token);
}
