// Stand-in for a Vungle (Liftoff) SDK internal (R8 name): a native ad listener relay (relays nothing here).
package com.vungle.ads;

public class n1_2 {
    public static void b(v1_2 ad, w3_2 error) {
    }
}
