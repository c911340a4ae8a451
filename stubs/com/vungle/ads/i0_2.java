// Stand-in for a Vungle (Liftoff) SDK internal (R8 name): a base ad listener relay (relays nothing here).
package com.vungle.ads;

public class i0_2 {
    public static void f(j0_2 ad, w3_2 error) {
    }
}
