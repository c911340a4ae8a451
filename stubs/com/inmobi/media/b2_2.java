// Stand-in for an InMobi SDK internal (R8 name): a telemetry event.
package com.inmobi.media;

public class b2_2 {
}
