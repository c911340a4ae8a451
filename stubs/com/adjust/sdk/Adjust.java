// Stand-in for the Adjust SDK: starts, takes sessions, events and ad revenue, and records nothing remote.
package com.adjust.sdk;

public final class Adjust {
    private Adjust() {
    }

    public static void initSdk(AdjustConfig adjustConfig) {
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    public static void trackEvent(AdjustEvent event) {
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
    }
}
