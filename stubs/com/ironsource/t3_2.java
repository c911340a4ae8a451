// Stand-in for an ironSource SDK internal (R8 name): a web-controller ad descriptor.
package com.ironsource;

public class t3_2 {
    public String h() {
        return "";
    }
}
