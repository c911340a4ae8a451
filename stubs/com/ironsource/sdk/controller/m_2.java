// Stand-in for an ironSource SDK internal (R8 name): a controller message builder.
package com.ironsource.sdk.controller;

public class m_2 {
    public static class b_2 {
        private final String message;

        public b_2(String message, int mode) {
            this.message = message;
        }

        public String a() {
            return message;
        }
    }
}
