// Stand-in for an InMobi SDK internal (R8 name): a render view.
package com.inmobi.media;

public class rb_2 {
}
