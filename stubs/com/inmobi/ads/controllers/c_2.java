// Stand-in for an InMobi SDK internal (R8 name): an ad-unit controller (does nothing here).
package com.inmobi.ads.controllers;

import com.inmobi.ads.AdMetaInfo;

public class c_2 {
    public static void z(c_2 controller, AdMetaInfo info) {
    }

    public static void A(c_2 controller, AdMetaInfo info) {
    }
}
