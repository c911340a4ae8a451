// Stand-in for an AppLovin SDK internal (R8 name): a native ad view pre-draw handler (lets every draw go on here).
package com.applovin.impl.mediation.nativeAds.a;

public class c_2 {
    public static boolean b(c_2 target) {
        return true;
    }
}
