// Stand-in for an InMobi SDK internal (R8 name): a Play services connection-failure handler.
package com.inmobi.media;

import com.google.android.gms.common.ConnectionResult;

public class t6 {
    public static void a(ConnectionResult result) {
    }
}
