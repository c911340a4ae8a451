// Stand-in for an AppLovin SDK internal (R8 name): the mediation service (shows nothing here).
package com.applovin.impl.mediation;

import android.app.Activity;

public class MediationServiceImpl {
    public static void c(MediationServiceImpl service, com.applovin.impl.mediation.b.c_2 ad, g_2 adapter, Activity activity, com.applovin.impl.mediation.ads.a_2.a_3 listener) {
    }
}
