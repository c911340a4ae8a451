/*
 * Runnable that, when run, passes its controller to one of three static routines chosen by
 * taskType.
 */
package app.tasks;

import com.inmobi.ads.controllers.a_2;

public final class AdControllerFinishTask implements Runnable {
  public final int taskType;
  public final a_2 controller;

  public AdControllerFinishTask(a_2 controller, int taskType) {
    this.taskType = taskType;
    this.controller = controller;
  }

  @Override
  public final void run() {
    switch (taskType) {
      case 0:
        a_2.d(controller);
        break;
      case 1:
        a_2.f.a(controller);
        break;
      // Every taskType other than 0 and 1 lands here.
      default:
        a_2.f.b(controller);
        break;
    }
  }
}
