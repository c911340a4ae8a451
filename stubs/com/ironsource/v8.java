// Stand-in for an ironSource SDK internal (R8 name): a handler thread for the managers.
package com.ironsource;

import android.os.Handler;
import android.os.HandlerThread;

public class v8 extends HandlerThread {
    private Handler handler;

    public v8(String name) {
        super(name);
    }

    public void a() {
        handler = new Handler(getLooper());
    }
}
