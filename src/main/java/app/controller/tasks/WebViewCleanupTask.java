/*
 * Runnable that calls b with the stored context on the controller's L object when L is set,
 * printing and swallowing anything thrown.
 */
package app.controller.tasks;

import android.content.Context;

import com.ironsource.n2_2;
import com.ironsource.sdk.controller.v_2;

public final class WebViewCleanupTask implements Runnable {

    public final v_2 controller;

    public final Context context;

    public WebViewCleanupTask(v_2 controller, Context context) {
        this.controller = controller;
        this.context = context;
    }

    @Override
    public void run() {
        Context context = this.context;
        // Catching Throwable also swallows errors, so a failure in b never reaches the thread
        // running this task.
        try {
            // L is read at run time; if it is null, there is nothing to call and the task ends.
            n2_2 connectivityService = controller.L;
            if (connectivityService != null) {
                connectivityService.b(context);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
