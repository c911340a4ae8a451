// Stand-in for a Vungle (Liftoff) SDK internal (R8 name): an ad listener relay (relays nothing here).
package com.vungle.ads;

public class f0_2 {
    public static void b(f0_2 target, w3_2 error) {
    }
}
