/*
 * Runnable that carries a controller and an InMobiAdRequestStatus and, when run, hands both to one
 * of two static methods on the controller class, picked by taskType.
 */
package app.tasks;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.controllers.e_2;

public final class AdControllerRequestTask implements Runnable {
  public final int taskType;
  public final e_2 controller;
  public final InMobiAdRequestStatus status;

  public AdControllerRequestTask(e_2 controller, InMobiAdRequestStatus status, int taskType) {
    this.taskType = taskType;
    this.controller = controller;
    this.status = status;
  }

  @Override
  public final void run() {
    switch (taskType) {
      case 0:
        e_2.k(controller, status);
        break;
      // Any taskType other than 0 takes this branch.
      default:
        e_2.q(controller, status);
        break;
    }
  }
}
