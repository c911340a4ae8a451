// Stand-in for a Facebook SDK internal (R8 name): FacebookSdk: the application context and id (no app is registered here).
package com.facebook;

import android.content.Context;

public final class t_2 {
    public static t_2 a;

    public static Context a() {
        return null;
    }

    public static String b() {
        return "";
    }
}
