// Stand-in for an AppLovin SDK internal (R8 name): the SDK instance and its creative debugger (reports nothing here).
package com.applovin.impl.sdk;

import android.app.Activity;

public class n_2 {
    private final CreativeDebugger creativeDebugger = new CreativeDebugger();

    public CreativeDebugger CJ() {
        return creativeDebugger;
    }

    public static class CreativeDebugger {
        public boolean isCreativeDebuggerEnabled() {
            return false;
        }

        public void a(com.applovin.impl.a.a.a.a_2 ad, Activity activity, boolean viaReportButton) {
        }

        public String a(com.applovin.impl.a.a.a.a_2 ad) {
            return "";
        }

        public String X(String bidResponse) {
            return null;
        }
    }
}
