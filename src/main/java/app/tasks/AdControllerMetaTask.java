/*
 * Runnable that holds a controller and its ad meta info and, when run, passes both to one of two
 * static methods chosen by taskType.
 */
package app.tasks;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.controllers.b_2;

public final class AdControllerMetaTask implements Runnable {
  public final int taskType;
  public final b_2 controller;
  public final AdMetaInfo info;

  public AdControllerMetaTask(b_2 controller, AdMetaInfo info, int taskType) {
    this.taskType = taskType;
    this.controller = controller;
    this.info = info;
  }

  @Override
  public final void run() {
    switch (taskType) {
      case 0:
        b_2.a(controller, info);
        break;
      // Any taskType other than 0 takes this branch.
      default:
        b_2.b(controller, info);
        break;
    }
  }
}
