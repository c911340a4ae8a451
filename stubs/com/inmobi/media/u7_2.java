// Stand-in for an InMobi SDK internal (R8 name): an ad view click handler (does nothing here).
package com.inmobi.media;

import android.view.View;

public class u7_2 {
    public static void a(u7_2 target, View view) {
    }
}
