/*
 * Runnable that holds a controller and its ad info and, when run, passes both to one of two static
 * methods chosen by taskType.
 */
package app.tasks;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.controllers.c_2;

public final class AdControllerInfoTask implements Runnable {
  public final int taskType;
  public final c_2 controller;
  public final AdMetaInfo info;

  public AdControllerInfoTask(c_2 controller, AdMetaInfo info, int taskType) {
    this.taskType = taskType;
    this.controller = controller;
    this.info = info;
  }

  @Override
  public final void run() {
    switch (taskType) {
      case 0:
        c_2.z(controller, info);
        break;
      // Any taskType other than 0 takes this branch.
      default:
        c_2.A(controller, info);
        break;
    }
  }
}
