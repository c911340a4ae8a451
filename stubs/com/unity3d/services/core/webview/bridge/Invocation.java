// Stand-in for a Unity Ads SDK internal: a web-bridge invocation.
package com.unity3d.services.core.webview.bridge;

public class Invocation {
}
