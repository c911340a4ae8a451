/*
 * Holds what a foreground-progress update needs: the WorkSpecDao taken from the work database, the
 * ForegroundProcessor and the task executor. A logger tag is registered when the class loads.
 */
package worker.progress;

import androidx.work.impl.WorkDatabase;

import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.model.WorkSpecDao;

public final class ForegroundUpdater {

    public final WorkSpecDao workSpecDao;
    public final ForegroundProcessor callback;
    public final TaskExecutor taskExecutor;

    static {
        androidx.work.Logger.tagWithPrefix("WMFgUpdater");
    }

    public ForegroundUpdater(
            WorkDatabase workDatabase,
            ForegroundProcessor callback,
            TaskExecutor taskExecutor
    ) {
        this.callback = callback;
        this.taskExecutor = taskExecutor;
        // The DAO is fetched once at construction, so the database must be non-null and open by
        // then.
        this.workSpecDao = workDatabase.workSpecDao();
    }
}
