// Stand-in for an AppLovin SDK internal (R8 name): a mediated ad and its listener.
package com.applovin.impl.mediation.ads;

public class a_2 {
    public static class a_3 {
    }
}
