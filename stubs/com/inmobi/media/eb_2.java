// Stand-in for an InMobi SDK internal (R8 name): an ad-unit timer (does nothing here).
package com.inmobi.media;

public class eb_2 {
    public static void b(eb_2 target) {
    }

    public static void c(eb_2 target) {
    }
}
