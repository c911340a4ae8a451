// Stand-in for an InMobi SDK internal (R8 name): a visibility tracker (tracks nothing here).
package com.inmobi.media;

import android.app.Activity;
import android.view.View;

public class f0_2 {
    public static void a(f0_2 owner, Activity activity, long timestamp, boolean flag, e0_2 listener) {
    }

    public static void a(f0_2 owner, View view, long timestamp, boolean flag, e0_2 listener) {
    }
}
