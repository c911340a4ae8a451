// Stand-in for an AppLovin SDK internal (R8 name): the creative-debugger overlay (does nothing here).
package com.applovin.impl.a.a;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class a_2 {
    public static void f(a_2 overlay, View view) {
    }

    public static void g(a_2 overlay, FrameLayout container, View view, ViewTreeObserver observer, ViewTreeObserver.OnGlobalLayoutListener listener) {
    }
}
