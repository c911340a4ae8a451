// Stand-in for a Vungle (Liftoff) SDK internal (R8 name): an ad-internal relay (relays nothing here).
package com.vungle.ads.internal;

import com.vungle.ads.w3_2;

public class o1_2 {
    public static void c(o1_2 target, w3_2 error) {
    }
}
