// Stand-in for an InMobi SDK internal (R8 name): a render-view holder (does nothing here).
package com.inmobi.media;

public class pb_2 {
    public static void a(pb_2 target, rb_2 view) {
    }
}
