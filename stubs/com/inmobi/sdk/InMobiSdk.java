// Stand-in for the InMobi SDK's InMobiSdk (never initialised here).
package com.inmobi.sdk;

public class InMobiSdk {
    public static void c(SdkInitializationListener listener, String error) {
    }
}
