/*
 * Runnable that carries a controller and a status object and, when run, hands both to one of two
 * static methods picked by taskType.
 */
package app.tasks;

import com.inmobi.ads.controllers.a_2;
import com.inmobi.media.gb_2;

public final class AdControllerTask implements Runnable {
  public final int taskType;
  public final a_2 controller;
  public final gb_2 status;

  public AdControllerTask(a_2 controller, gb_2 status, int taskType) {
    this.taskType = taskType;
    this.controller = controller;
    this.status = status;
  }

  @Override
  public final void run() {
    switch (taskType) {
      case 0:
        a_2.b(controller, status);
        break;
      // Any taskType other than 0 takes this branch.
      default:
        a_2.c(controller, status);
        break;
    }
  }
}
