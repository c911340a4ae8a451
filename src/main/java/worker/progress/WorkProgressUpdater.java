/*
 * Holds the work database and task executor used for progress updates, and registers its logger
 * tag when the class loads.
 */
package worker.progress;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;


public final class WorkProgressUpdater {

    public static final int VERSION = 0;
    public final WorkDatabase database;
    public final TaskExecutor taskExecutor;

    static {
        androidx.work.Logger.tagWithPrefix("WorkProgressUpdater");
    }

    public WorkProgressUpdater(
            WorkDatabase database,
            TaskExecutor taskExecutor
    ) {
        this.database = database;
        this.taskExecutor = taskExecutor;
    }
}
