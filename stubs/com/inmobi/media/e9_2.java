// Stand-in for an InMobi SDK internal (R8 name): an ad-unit state holder (does nothing here).
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;

public class e9_2 {
    public static void C(e9_2 target) {
    }

    public static void D(e9_2 target) {
    }

    public static void z(e9_2 target) {
    }

    public static void B(e9_2 target, AdMetaInfo info) {
    }

    public static void E(e9_2 target, AdMetaInfo info) {
    }
}
