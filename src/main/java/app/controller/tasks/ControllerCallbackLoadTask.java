/*
 * Holds one load request (demand source, ad id and two listeners) so it can be posted and run
 * later. When it runs, the request goes to the controller's current `b`.
 */
package app.controller.tasks;

import com.ironsource.i3_2;
import com.ironsource.sdk.controller.e_2;
import com.ironsource.sdk.controller.l_2;
import com.ironsource.t3_2;

public final class ControllerCallbackLoadTask implements Runnable {

    /**
     * `b` is read from the controller only at run time, so a value set after posting is still
     * used.
     */
    public final e_2 controller;

    public final String demandSource;
    public final String adId;
    public final t3_2 listener;
    public final i3_2 errorListener;

    public ControllerCallbackLoadTask(
            e_2 controller,
            String demandSource,
            String adId,
            t3_2 listener,
            i3_2 errorListener) {

        this.controller = controller;
        this.demandSource = demandSource;
        this.adId = adId;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    @Override
    public void run() {
        // Same as ControllerLoadTask except the error listener type; a null b drops the request
        // and both listeners without notice.
        l_2 delegate = controller.b;
        if (delegate != null) {
            // The four values are passed in the order they were captured.
            delegate.a(demandSource, adId, listener, errorListener);
        }
    }
}
