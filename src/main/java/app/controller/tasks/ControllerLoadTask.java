/*
 * Runnable that defers a four-argument load call on the controller's b delegate, passing a demand
 * source name, an ad id, a listener and an error listener.
 */
package app.controller.tasks;

import com.ironsource.j3_2;
import com.ironsource.sdk.controller.e_2;
import com.ironsource.sdk.controller.l_2;
import com.ironsource.t3_2;

public final class ControllerLoadTask implements Runnable {

    public final e_2 controller;

    public final String demandSource;
    public final String adId;
    public final t3_2 listener;
    public final j3_2 errorListener;

    public ControllerLoadTask(
            e_2 controller,
            String demandSource,
            String adId,
            t3_2 listener,
            j3_2 errorListener) {

        this.controller = controller;
        this.demandSource = demandSource;
        this.adId = adId;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    @Override
    public void run() {
        // The delegate is fetched at run time; when it is null, neither listener is invoked, so
        // the caller gets no load result and no error.
        l_2 delegate = controller.b;
        if (delegate != null) {
            delegate.a(demandSource, adId, listener, errorListener);
        }
    }
}
