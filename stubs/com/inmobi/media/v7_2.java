// Stand-in for an InMobi SDK internal (R8 name): a telemetry component (does nothing here).
package com.inmobi.media;

public class v7_2 {
    public static void a(z1_2 event, v7_2 target) {
    }
}
