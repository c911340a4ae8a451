// Stand-in for a Unity Ads SDK internal: the web-bridge instances (invoke nothing here).
package com.unity3d.services.core.webview.bridge;

public class SharedInstances {
    public static void a(Invocation invocation) {
    }
}
