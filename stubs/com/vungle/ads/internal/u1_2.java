// Stand-in for a Vungle (Liftoff) SDK internal (R8 name): a callback relay (relays nothing here).
package com.vungle.ads.internal;

import common.CallbackData;

public class u1_2 {
    public static void a(CallbackData data) {
    }
}
