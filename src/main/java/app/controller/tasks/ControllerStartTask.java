/*
 * Runnable that calls controller.a(1) when run, the same call ControllerRetryTask makes.
 */
package app.controller.tasks;

import com.ironsource.sdk.controller.v_2;

public final class ControllerStartTask implements Runnable {

    public final v_2 controller;

    public ControllerStartTask(v_2 controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.a(1);
    }
}
