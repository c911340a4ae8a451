package worker.progress;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ProgressUpdater;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;


/**
 * The constructor only keeps the database and executor it is given; nothing runs when it is built.
 */
public final class WorkProgressUpdater implements ProgressUpdater {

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

    // This copy keeps only the constructor; the library's own updater stores the progress.
    @Override
    public ListenableFuture<Void> updateProgress(Context context, UUID id, Data data) {
        return new androidx.work.impl.utils.WorkProgressUpdater(database, taskExecutor).updateProgress(context, id, data);
    }
}
