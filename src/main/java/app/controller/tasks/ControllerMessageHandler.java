/*
 * Implements qe by serialising each payload to text, combining it with its type through the static
 * v_2.m, and passing the result to the controller's q.
 */
package app.controller.tasks;

import com.ironsource.qe;
import com.ironsource.sdk.controller.v_2;

import org.json.JSONObject;

public final class ControllerMessageHandler implements qe {

    public final v_2 controller;

    public ControllerMessageHandler(v_2 controller) {
        this.controller = controller;
    }

    @Override
    public void a(String type, JSONObject payload) {
        // A null payload throws here, before anything reaches the controller.
        String message = payload.toString();
        controller.q(v_2.m(type, message));
    }
}
