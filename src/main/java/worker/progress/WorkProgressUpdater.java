package worker.progress;

import androidx.work.b0_2;
import androidx.work.impl.WorkDatabase;

import taskexecutor.TaskRunner;

/**
 * The constructor only keeps the database and executor it is given; nothing runs when it is built.
 */
public final class WorkProgressUpdater implements b0_2 {

    public static final int VERSION = 0;
    public final WorkDatabase database;
    public final TaskRunner taskExecutor;

    static {
        androidx.work.t_2.b("WorkProgressUpdater");
    }

    public WorkProgressUpdater(
            WorkDatabase database,
            TaskRunner taskExecutor
    ) {
        this.database = database;
        this.taskExecutor = taskExecutor;
    }
}
