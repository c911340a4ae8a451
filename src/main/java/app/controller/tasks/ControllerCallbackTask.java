/*
 * Runnable that defers the two-argument a call on the controller's b delegate with a name and
 * listener captured at construction.
 */
package app.controller.tasks;

import com.ironsource.i3_2;
import com.ironsource.sdk.controller.e_2;
import com.ironsource.sdk.controller.l_2;

public final class ControllerCallbackTask implements Runnable {

    public final e_2 controller;

    public final String name;
    public final i3_2 listener;

    public ControllerCallbackTask(e_2 controller, String name, i3_2 listener) {
        this.controller = controller;
        this.name = name;
        this.listener = listener;
    }

    @Override
    public void run() {
        // b is read at run time, not at construction; if it is null, the listener is never called.
        l_2 delegate = controller.b;
        if (delegate != null) {
            delegate.a(name, listener);
        }
    }
}
