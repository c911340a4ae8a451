// Stand-in for an ironSource SDK internal (R8 name): the test-suite views.
package com.ironsource;

import android.view.View;
import android.view.ViewGroup;

public class yc_2 {
    public ViewGroup c;
    public View d;
}
