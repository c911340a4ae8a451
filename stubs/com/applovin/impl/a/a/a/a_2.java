// Stand-in for an AppLovin SDK internal (R8 name): a displayed ad in the creative debugger.
package com.applovin.impl.a.a.a;

public class a_2 {
    public String tR() {
        return "";
    }

    public String getNetworkName() {
        return "";
    }

    public String tS() {
        return null;
    }
}
