// Stand-in for the Adjust SDK: starts, takes sessions, events and ad revenue, and records nothing remote.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.List;

public final class Adjust {
    /** What the app tracked, kept in memory (nothing leaves the device), for tests to read. */
    public static final List<AdjustEvent> trackedEvents = new ArrayList<>();
    public static final List<AdjustAdRevenue> trackedAdRevenues = new ArrayList<>();

    public static void initSdk(AdjustConfig adjustConfig) {
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    public static void trackEvent(AdjustEvent event) {
        trackedEvents.add(event);
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
        trackedAdRevenues.add(adRevenue);
    }
}
