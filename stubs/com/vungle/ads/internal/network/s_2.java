// Stand-in for a Vungle (Liftoff) SDK internal (R8 name): a network request relay (sends nothing here).
package com.vungle.ads.internal.network;

public class s_2 {
    public static void b(s_2 target, String message) {
    }
}
