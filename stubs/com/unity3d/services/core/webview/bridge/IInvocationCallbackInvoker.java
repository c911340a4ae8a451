// Stand-in for a Unity Ads SDK internal: a web-bridge callback invoker.
package com.unity3d.services.core.webview.bridge;

public interface IInvocationCallbackInvoker {
    void invokeCallback(Invocation invocation);
}
