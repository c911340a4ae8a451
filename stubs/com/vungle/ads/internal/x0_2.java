// Stand-in for a Vungle (Liftoff) SDK internal (R8 name): a pre-draw handler (lets every draw go on here).
package com.vungle.ads.internal;

public class x0_2 {
    public static boolean a(x0_2 target) {
        return true;
    }
}
