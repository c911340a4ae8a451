// Stand-in for an InMobi SDK internal (R8 name): an app-set id receiver (keeps nothing here).
package com.inmobi.media;

import com.google.android.gms.appset.AppSetIdInfo;

public class v0_2 {
    public static void a(AppSetIdInfo info) {
    }
}
