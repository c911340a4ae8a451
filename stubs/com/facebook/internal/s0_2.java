// Stand-in for a Facebook SDK internal (R8 name): a web dialog.
package com.facebook.internal;

import android.app.Dialog;
import android.content.Context;

public class s0_2 extends Dialog {
    public static int m;

    public s0_2(Context context) {
        super(context);
    }
}
