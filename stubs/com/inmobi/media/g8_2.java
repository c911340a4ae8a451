// Stand-in for an InMobi SDK internal (R8 name): an animated ad view and its animation owner.
package com.inmobi.media;

public class g8_2 {
    public static class a_2 {
    }
}
