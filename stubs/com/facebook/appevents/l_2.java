// Stand-in for a Facebook SDK internal (R8 name): the app events logger and its companion.
package com.facebook.appevents;

import android.content.Context;

public class l_2 {
    public static final Companion b = new Companion();

    public static final class Companion {
        public String o(Context context) {
            return "";
        }
    }
}
