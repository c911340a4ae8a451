/*
 * Runnable that shows a long toast only when the controller's r() equals the a() value of
 * f7.d_2.MODE_3.
 */
package app.controller.tasks;

import android.widget.Toast;

import com.ironsource.f7;
import com.ironsource.sdk.controller.v_2;

public final class ToastMessageTask implements Runnable {

    public final v_2 controller;

    public final String title;
    public final String message;

    public ToastMessageTask(v_2 controller, String title, String message) {
        this.controller = controller;
        this.title = title;
        this.message = message;
    }

    @Override
    public void run() {

        if (controller.r() == f7.d_2.MODE_3.a()) {
            // For example, title Load and message ok give Load : ok.
            String toastMessage = title + " : " + message;
            // Toast.makeText needs a thread with a Looper, so this task must run on one such as
            // the main thread.
            Toast.makeText(controller.q(), toastMessage, Toast.LENGTH_LONG).show();
        }

    }

}
