// Stand-in for an InMobi SDK internal (R8 name): an app-exit reporter (reports nothing here).
package com.inmobi.media;

import android.app.ApplicationExitInfo;

public class s0_2 {
    public static void a(s0_2 target, ApplicationExitInfo info) {
    }
}
