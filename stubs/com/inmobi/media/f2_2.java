// Stand-in for an InMobi SDK internal (R8 name): a web-view client.
package com.inmobi.media;

public class f2_2 {
}
