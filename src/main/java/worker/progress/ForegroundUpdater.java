package worker.progress;

import android.content.Context;

import androidx.work.ForegroundInfo;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.WorkForegroundUpdater;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.model.WorkSpecDao;

/**
 * Holds the collaborators for foreground updates. The constructor only stores them and reads the
 * WorkSpecStore from the database; it does no other work.
 */
public final class ForegroundUpdater implements androidx.work.ForegroundUpdater {

    public final WorkSpecDao workSpecDao;
    public final ForegroundProcessor callback;
    public final TaskExecutor taskExecutor;
    public final WorkDatabase workDatabase;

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
        this.workSpecDao = workDatabase.workSpecDao();
        this.workDatabase = workDatabase;
    }

    // This copy keeps only the constructor; the library's own updater does the update.
    @Override
    public ListenableFuture<Void> setForegroundAsync(Context context, UUID id, ForegroundInfo foregroundInfo) {
        return new WorkForegroundUpdater(workDatabase, callback, taskExecutor).setForegroundAsync(context, id, foregroundInfo);
    }
}
