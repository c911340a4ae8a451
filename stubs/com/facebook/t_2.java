// Stand-in for a Facebook SDK internal (R8 name): FacebookSdk: the application context and id (no app is registered here).
package com.facebook;

import android.content.Context;

public final class t_2 {
    public static t_2 a;
    private static Context applicationContext;

    public static Context a() {
        return applicationContext;
    }

    public static String b() {
        return "";
    }
}
