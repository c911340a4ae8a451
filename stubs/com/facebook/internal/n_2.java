// Stand-in for a Facebook SDK internal (R8 name): the Facebook app signature validator (validates none here).
package com.facebook.internal;

import android.content.Context;

public final class n_2 {
    public static boolean a(Context context, String packageName) {
        return false;
    }
}
