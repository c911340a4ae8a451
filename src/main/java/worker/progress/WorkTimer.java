/*
 * Tracks timeout state per WorkSpecId in two maps, one of pending timeout runnables and one of
 * listeners, both guarded by a single lock object. stopTimer and WorkTimeoutRunnable both remove
 * entries under that lock.
 */
package worker.progress;

import java.util.HashMap;
import java.util.Objects;

import androidx.work.RunnableScheduler;
import workspec.WorkSpecId;

public final class WorkTimer {

    public final RunnableScheduler runnableScheduler;
    /**
     * Keyed by WorkSpecId. An entry's presence marks a timer that has neither fired nor been
     * stopped.
     */
    public final HashMap timeoutRunnables = new HashMap<>();
    /**
     * Keyed by WorkSpecId, each holding the listener that WorkTimeoutRunnable notifies on timeout.
     */
    public final HashMap listeners = new HashMap<>();
    public final Object lock = new Object();

    static {
        androidx.work.Logger.tagWithPrefix("WorkTimer");
    }

    public WorkTimer(RunnableScheduler runnableScheduler) {
        this.runnableScheduler = runnableScheduler;
    }

    public final void stopTimer(WorkSpecId workSpecId) {
        synchronized (lock) {
            // The listener is removed only when a pending runnable existed. Stopping an id that
            // already fired or was never started leaves both maps unchanged.
            if (timeoutRunnables.remove(workSpecId) != null) {
                androidx.work.Logger logger = androidx.work.Logger.get();
                Objects.toString(workSpecId);
                logger.getClass();
                listeners.remove(workSpecId);
            }
        }
    }
}
