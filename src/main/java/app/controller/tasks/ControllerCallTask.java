/*
 * Runnable that defers a call on the controller's b delegate, passing two strings and a callback
 * captured at construction.
 */
package app.controller.tasks;

import com.ironsource.bb_2;
import com.ironsource.sdk.controller.e_2;
import com.ironsource.sdk.controller.l_2;

public final class ControllerCallTask implements Runnable {

    public final e_2 controller;

    public final String arg1;
    public final String arg2;
    public final bb_2 callback;

    public ControllerCallTask(e_2 controller, String arg1, String arg2, bb_2 callback) {
        this.controller = controller;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.callback = callback;
    }

    @Override
    public void run() {
        // b is read when the task runs; if it is null then, the call is dropped and the callback
        // is never told.
        l_2 delegate = controller.b;
        if (delegate != null) {
            delegate.a(arg1, arg2, callback);
        }
    }
}
