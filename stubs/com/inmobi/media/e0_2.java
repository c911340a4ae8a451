// Stand-in for an InMobi SDK internal (R8 name): a visibility listener.
package com.inmobi.media;

public interface e0_2 {
}
