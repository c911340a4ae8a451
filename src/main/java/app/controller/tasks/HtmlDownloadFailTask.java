/*
 * Runnable that reports a failed download by passing a fixed prefix plus the error's b() text to b
 * on the controller's K field.
 */
package app.controller.tasks;

import com.ironsource.g7_2;
import com.ironsource.sdk.controller.v_2;

public final class HtmlDownloadFailTask implements Runnable {

    public final v_2 controller;
    public final g7_2 error;

    public HtmlDownloadFailTask(v_2 controller, g7_2 error) {
        this.controller = controller;
        this.error = error;
    }

    @Override
    public void run() {
        // For example, b() returning timeout yields controller html - failed to download -
        // timeout.
        String errorMsg = "controller html - failed to download - " + error.b();
        controller.K.b(errorMsg);
    }
}
