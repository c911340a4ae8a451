/*
 * Runnable that hands a JSON payload and listener to the controller's b delegate when it runs.
 */
package app.controller.tasks;

import com.ironsource.j3_2;
import com.ironsource.sdk.controller.e_2;
import com.ironsource.sdk.controller.l_2;

import org.json.JSONObject;

public final class ControllerEventTask implements Runnable {

    public final e_2 controller;

    public final JSONObject payload;
    public final j3_2 listener;

    public ControllerEventTask(e_2 controller, JSONObject payload, j3_2 listener) {
        this.controller = controller;
        // The object itself is kept, so changes made to it before the task runs are what the
        // delegate receives.
        this.payload = payload;
        this.listener = listener;
    }

    @Override
    public void run() {
        // If b is null at run time, the payload is dropped and the listener gets nothing.
        l_2 delegate = controller.b;
        if (delegate != null) {
            delegate.a(payload, listener);
        }
    }
}
