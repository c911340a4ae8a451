// Stand-in for a Vungle (Liftoff) SDK internal (R8 name): the platform helper (fetches no app-set id here).
package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

import common.PlatformCallback;

public class b_2 {
    public static void a(b_2 platform, AppSetIdInfo info) {
    }

    public static void b(b_2 platform, PlatformCallback callback) {
    }
}
