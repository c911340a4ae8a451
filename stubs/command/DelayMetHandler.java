package command;

import java.util.concurrent.Executor;

import worker.progress.TimeoutListener;

/**
 * Stands in for WorkManager 2.8+'s DelayMetCommandHandler as the tree's WorkTimer copy reaches it:
 * the serial executor it runs on and its stop-work step (WorkManager 2.7.1 keeps both private).
 */
public abstract class DelayMetHandler implements TimeoutListener {
    public final Executor executor;

    protected DelayMetHandler(Executor executor) {
        this.executor = executor;
    }

    public abstract void stopWork();
}
