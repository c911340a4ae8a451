// Stand-in for an InMobi SDK internal (R8 name): a native-ad click handler (does nothing here).
package com.inmobi.media;

import android.view.View;

import java.lang.ref.WeakReference;

public class o8_2 {
    public static void a(WeakReference<?> reference) {
    }

    public static void b(WeakReference<?> reference) {
    }

    public static void a(o8_2 target, c8 asset, View view) {
    }
}
