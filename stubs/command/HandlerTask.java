package command;

/**
 * Stands in for the stop-work step that WorkManager 2.8+'s DelayMetCommandHandler posts to its
 * executor when the work's time limit passes (kind 4, the one the tree posts).
 */
public final class HandlerTask implements Runnable {
    public final DelayMetHandler handler;
    public final int kind;

    public HandlerTask(DelayMetHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        handler.stopWork();
    }
}
