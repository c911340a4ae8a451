// Stand-in for Firebase Analytics: takes the app's settings and events and records nothing remote.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

/**
 * Every setting and event is dropped here, unlike Firebase Analytics, which records and uploads
 * logged events.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
    }

    public void setSessionTimeoutDuration(long milliseconds) {
    }

    public void logEvent(String name, Bundle params) {
    }

    public static class Event {
        public static final String SELECT_CONTENT = "select_content";
    }

    public static class Param {
        public static final String ITEM_NAME = "item_name";
    }
}
