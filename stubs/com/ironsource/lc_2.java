// Stand-in for an ironSource SDK internal (R8 name): a managers configuration (Kotlin default-arguments constructor).
package com.ironsource;

public class lc_2 {
    public lc_2(int value, Object first, Object second, int defaultsMask, Object marker) {
    }
}
