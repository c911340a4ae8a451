// Stand-in for a Vungle (Liftoff) SDK internal (R8 name): an ad-loader failure relay (relays nothing here).
package com.vungle.ads.internal.load;

public class i_2 {
    public static void a(j_2 loader, Throwable error) {
    }
}
