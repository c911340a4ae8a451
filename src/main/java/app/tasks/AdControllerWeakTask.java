/*
 * Runnable that, when run, passes its controller and a WeakReference to one of two static routines
 * chosen by taskType; the task itself never reads the reference.
 */
package app.tasks;

import com.inmobi.ads.controllers.a_2;

import java.lang.ref.WeakReference;

public final class AdControllerWeakTask implements Runnable {
  public final int taskType;
  public final a_2 controller;
  public final WeakReference reference;

  public AdControllerWeakTask(a_2 controller, WeakReference reference, int taskType) {
    this.taskType = taskType;
    this.controller = controller;
    this.reference = reference;
  }

  @Override
  public final void run() {
    switch (taskType) {
      case 0:
        a_2.k.a(controller, reference);
        break;
      // Any taskType other than 0 takes this branch.
      default:
        a_2.k.b(controller, reference);
        break;
    }
  }
}
