// Stand-in for an ironSource SDK internal (R8 name): a handler thread for the managers (a() prepares nothing here).
package com.ironsource;

import android.os.HandlerThread;

public class v8 extends HandlerThread {
    public v8(String name) {
        super(name);
    }

    public void a() {
    }
}
