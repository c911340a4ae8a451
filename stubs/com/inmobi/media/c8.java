// Stand-in for an InMobi SDK internal (R8 name): a native-ad asset.
package com.inmobi.media;

public class c8 {
}
