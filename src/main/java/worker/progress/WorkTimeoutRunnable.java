/*
 * Fires when the timer for one WorkSpecId expires. Under the WorkTimer lock it first removes its
 * own entry from the timer's runnable map. Only if that entry was still present does it also
 * remove the listener and post a HandlerTask of kind 4 to the listener's executor. Otherwise the
 * timer was already stopped or fired.
 */
package worker.progress;

import command.DelayMetHandler;
import command.HandlerTask;

import java.util.Objects;

import workspec.WorkSpecId;

public final class WorkTimeoutRunnable implements Runnable {

    public final WorkTimer timer;
    public final WorkSpecId workSpecId;

    public WorkTimeoutRunnable(WorkTimer timer, WorkSpecId workSpecId) {
        this.timer = timer;
        this.workSpecId = workSpecId;
    }

    @Override
    public final void run() {
        // Sharing the lock with WorkTimer.stopTimer means that for a given id only one of timeout
        // and stop finds the entry. The other sees null and does nothing further.
        synchronized (timer.lock) {
            if (timer.timeoutRunnables.remove(workSpecId) != null) {
                TimeoutListener listener = (TimeoutListener) timer.listeners.remove(workSpecId);
                if (listener != null) {
                    WorkSpecId id = this.workSpecId;
                    // Every registered listener is assumed to be a DelayMetHandler; any other
                    // TimeoutListener would throw ClassCastException here.
                    DelayMetHandler handler = (DelayMetHandler) listener;
                    androidx.work.Logger logger = androidx.work.Logger.get();
                    Objects.toString(id);
                    logger.getClass();
                    // The handler work is handed to the executor rather than run inline, so it
                    // runs without WorkTimer's lock being held.
                    handler.executor.execute(new HandlerTask(handler, 4));
                }
            } else {
                androidx.work.Logger logger = androidx.work.Logger.get();
                String.format(
                        "Timer with %s is already marked as complete.",
                        workSpecId);
                logger.getClass();
            }
        }
    }
}
