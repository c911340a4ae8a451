/*
 * Runnable that, when run, passes its controller to one of three static routines chosen by
 * taskType.
 */
package app.tasks;

import com.inmobi.ads.controllers.d_2;

public final class AdControllerStateTask implements Runnable {
  public final int taskType;
  public final d_2 controller;

  public AdControllerStateTask(d_2 controller, int taskType) {
    this.taskType = taskType;
    this.controller = controller;
  }

  @Override
  public final void run() {
    switch (taskType) {
      case 0:
        d_2.A(controller);
        break;
      case 1:
        d_2.C(controller);
        break;
      // Every taskType other than 0 and 1 lands here.
      default:
        d_2.D(controller);
        break;
    }
  }
}
