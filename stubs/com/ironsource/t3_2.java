// Stand-in for an ironSource SDK internal (R8 name): a web-controller ad descriptor.
package com.ironsource;

public class t3_2 {
    private final String name;

    public t3_2(String name) {
        this.name = name;
    }

    public String h() {
        return name;
    }
}
