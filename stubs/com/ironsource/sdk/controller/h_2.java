// Stand-in for an ironSource SDK internal (R8 name): the controller host view.
package com.ironsource.sdk.controller;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class h_2 extends FrameLayout {
    public h_2(Context context) {
        super(context);
    }

    public static ViewGroup a(h_2 view) {
        return null;
    }
}
