// Stand-in for a Facebook SDK internal (R8 name): the internal app events logger (logs nothing here).
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

public class r_2 {
    public static d_2 b;

    public r_2(Context context) {
    }

    public void b(Bundle parameters, String eventName) {
    }
}
