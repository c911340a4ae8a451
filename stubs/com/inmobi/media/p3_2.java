// Stand-in for an InMobi SDK internal (R8 name): a window-insets reader.
package com.inmobi.media;

import android.content.Context;
import android.view.WindowInsets;

public class p3_2 {
    public static void a(WindowInsets insets, Context context) {
    }
}
