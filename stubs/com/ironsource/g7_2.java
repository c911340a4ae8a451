// Stand-in for an ironSource SDK internal (R8 name): a download error.
package com.ironsource;

public class g7_2 {
    private final String message;

    public g7_2(String message) {
        this.message = message;
    }

    public String b() {
        return message;
    }
}
