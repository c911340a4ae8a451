// Stand-in for a Facebook SDK internal (R8 name): the user-data store (stores nothing here).
package com.facebook.appevents;

import java.util.Map;

public class d_2 {
    public d_2(int kind, int flags) {
    }

    public static void c(Map<?, ?> userData, String key, String value) {
    }

    public static void E(Map<?, ?> userData) {
    }
}
