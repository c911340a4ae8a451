/*
 * Runnable that carries a controller and its ad info and, when run, hands both to one of two
 * static methods chosen by taskType.
 */
package app.tasks;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.controllers.d_2;

public final class AdControllerAdTask implements Runnable {
  public final int taskType;
  public final d_2 controller;
  public final AdMetaInfo info;

  public AdControllerAdTask(d_2 controller, AdMetaInfo info, int taskType) {
    this.taskType = taskType;
    this.controller = controller;
    this.info = info;
  }

  @Override
  public final void run() {
    switch (taskType) {
      case 0:
        d_2.z(controller, info);
        break;
      // Any taskType other than 0 takes this branch.
      default:
        d_2.B(controller, info);
        break;
    }
  }
}
