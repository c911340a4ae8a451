// Stand-in for an InMobi SDK internal (R8 name): a pre-draw handler (lets every draw go on here).
package com.inmobi.media;

public class j3_2 {
    public static boolean a(j3_2 target) {
        return true;
    }
}
