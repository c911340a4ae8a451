/*
 * Runnable that, when run, hands its controller to one of three static routines on the controller
 * class, picked by taskType.
 */
package app.tasks;

import com.inmobi.ads.controllers.e_2;

public final class AdControllerLifecycleTask implements Runnable {
  public final int taskType;
  public final e_2 controller;

  public AdControllerLifecycleTask(e_2 controller, int taskType) {
    this.taskType = taskType;
    this.controller = controller;
  }

  @Override
  public final void run() {
    switch (taskType) {
      case 0:
        e_2.u(controller);
        break;
      case 1:
        e_2.t(controller);
        break;
      // Every taskType other than 0 and 1 ends up here.
      default:
        e_2.o(controller);
        break;
    }
  }
}
