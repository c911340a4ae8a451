/*
 * Runnable that, when run, forwards its controller and parameter map to one of two static methods,
 * picked by taskType.
 */
package app.tasks;

import com.inmobi.ads.controllers.e_2;

import java.util.Map;

public final class AdControllerMapTask implements Runnable {
  public final int taskType;
  public final e_2 controller;
  public final Map params;

  public AdControllerMapTask(e_2 controller, Map params, int taskType) {
    this.taskType = taskType;
    this.controller = controller;
    this.params = params;
  }

  @Override
  public final void run() {
    switch (taskType) {
      case 0:
        e_2.s(controller, params);
        break;
      // Any taskType other than 0 takes this branch.
      default:
        e_2.r(controller, params);
        break;
    }
  }
}
