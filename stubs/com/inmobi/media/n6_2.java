// Stand-in for an InMobi SDK internal (R8 name): a telemetry sender (sends nothing here).
package com.inmobi.media;

public class n6_2 {
    public static void a(n6_2 target, b2_2 event) {
    }
}
