/*
 * Runnable that reads demandSourceName from a JSON params object and passes it with the
 * controller's b field to the listener.
 */
package app.controller.tasks;

import com.ironsource.h3_2;
import com.ironsource.sdk.controller.n_2;

import org.json.JSONObject;

public final class DemandSourceNameTask implements Runnable {

    public final n_2 controller;

    public final h3_2 listener;
    public final JSONObject params;

    public DemandSourceNameTask(
            n_2 controller,
            h3_2 listener,
            JSONObject params) {

        this.controller = controller;
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        // optString returns an empty string for a missing key, so the listener is still called in
        // that case.
        String demandSourceName = params.optString("demandSourceName");
        listener.a(demandSourceName, controller.b);
    }
}
