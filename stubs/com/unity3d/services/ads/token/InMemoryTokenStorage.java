// Stand-in for a Unity Ads SDK internal: the token store (keeps nothing here).
package com.unity3d.services.ads.token;

public class InMemoryTokenStorage {
    public static void a(String token) {
    }
}
