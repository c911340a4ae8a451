/*
 * Runnable that reports an offerwall init failure to the listener, passing the controller's b
 * string.
 */
package app.controller.tasks;

import com.ironsource.bb_2;
import com.ironsource.sdk.controller.n_2;

public final class OfferwallInitFailTask implements Runnable {

    public final n_2 controller;

    public final bb_2 listener;

    public OfferwallInitFailTask(n_2 controller, bb_2 listener) {
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public void run() {
        // b is read when the task runs, not when it is built.
        String name = controller.b;
        listener.onOfferwallInitFail(name);
    }
}
