/*
 * Runnable that calls c with the stored context on the controller's L object when L is set, using
 * the same guarded pattern WebViewCleanupTask uses with b.
 */
package app.controller.tasks;

import android.content.Context;

import com.ironsource.n2_2;
import com.ironsource.sdk.controller.v_2;

public final class WebViewPauseTask implements Runnable {

    public final v_2 controller;

    public final Context context;

    public WebViewPauseTask(v_2 controller, Context context) {
        this.controller = controller;
        this.context = context;
    }

    @Override
    public void run() {
        Context context = this.context;
        // Catching Throwable keeps any exception or error from c off the thread running this task;
        // it is only printed.
        try {
            // L is looked up when the task runs; if it is null, nothing happens.
            n2_2 connectivityService = controller.L;
            if (connectivityService != null) {
                connectivityService.c(context);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
