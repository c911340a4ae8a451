/*
 * Map-based counterpart of DemandSourceNameTask: reads demandSourceName from a raw Map and passes
 * it with the controller's b to the listener.
 */
package app.controller.tasks;

import com.ironsource.h3_2;
import com.ironsource.sdk.controller.n_2;

import java.util.Map;

public final class DemandSourceTask implements Runnable {

    public final n_2 controller;

    public final h3_2 listener;
    public final Map params;

    public DemandSourceTask(
            n_2 controller,
            h3_2 listener,
            Map params) {

        this.controller = controller;
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        // A missing key gives null here, and a non-String value throws ClassCastException when the
        // task runs.
        String demandSourceName = (String) params.get("demandSourceName");
        listener.a(demandSourceName, controller.b);
    }
}
