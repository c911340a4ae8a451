package worker.progress;

/**
 * Stands in for WorkManager 2.8+'s WorkTimer.TimeLimitExceededListener, the listener type of the
 * tree's WorkTimer copy (which hands a timeout on through DelayMetHandler instead).
 */
public interface TimeoutListener {
}
