// Stand-in for an InMobi SDK internal (R8 name): an ad load status.
package com.inmobi.media;

public class gb_2 {
}
