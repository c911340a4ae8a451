// Stand-in for an InMobi SDK internal (R8 name): an ad view click handler (does nothing here).
package com.inmobi.media;

import android.view.View;

public class s4_2 {
    public static void a(s4_2 target, View view) {
    }
}
