/*
 * Runnable whose only work is calling a(1) on the controller when run.
 */
package app.controller.tasks;

import com.ironsource.sdk.controller.v_2;

public final class ControllerRetryTask implements Runnable {

    public final v_2 controller;

    public ControllerRetryTask(v_2 controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.a(1);
    }
}
