// Stand-in for a Facebook SDK internal (R8 name): a view-scanning task (scans nothing here).
package com.facebook.appevents;

import android.view.View;

public class i_2 implements Runnable {
    public i_2(int kind, View view, Object owner) {
    }

    @Override
    public void run() {
    }
}
