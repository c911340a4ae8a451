// Stand-in for an ironSource SDK internal (R8 name): a download error (none occurs here).
package com.ironsource;

public class g7_2 {
    public String b() {
        return "";
    }
}
