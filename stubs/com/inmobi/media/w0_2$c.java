// Stand-in for an InMobi SDK internal (R8 name): a configuration fetcher (the nested class w0_2.c; fetches nothing here).
package com.inmobi.media;

import android.content.Context;

public class w0_2$c {
    public static void a(Context context, w0_2$c target) {
    }
}
