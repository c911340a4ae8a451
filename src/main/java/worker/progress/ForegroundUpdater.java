package worker.progress;

import androidx.work.impl.WorkDatabase;

import foreground.ForegroundController;
import taskexecutor.TaskRunner;
import workspec.WorkSpecStore;

/**
 * Holds the collaborators for foreground updates. The constructor only stores them and reads the
 * WorkSpecStore from the database; it does no other work.
 */
public final class ForegroundUpdater implements androidx.work.k_2 {

    public final WorkSpecStore workSpecDao;
    public final ForegroundController callback;
    public final TaskRunner taskExecutor;

    static {
        androidx.work.t_2.b("WMFgUpdater");
    }

    public ForegroundUpdater(
            WorkDatabase workDatabase,
            ForegroundController callback,
            TaskRunner taskExecutor
    ) {
        this.callback = callback;
        this.taskExecutor = taskExecutor;
        this.workSpecDao = workDatabase.u();
    }
}
