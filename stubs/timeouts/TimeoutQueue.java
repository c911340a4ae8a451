package timeouts;

import watchdog.WatchedTimeout;

/**
 * Stands in for Okio's AsyncTimeout.awaitTimeout (internal to Okio). No timeout is ever queued
 * here, so the queue is empty and the head is returned at once: the watchdog then stops.
 */
public final class TimeoutQueue {
    public static WatchedTimeout awaitTimeout() throws InterruptedException {
        return WatchedTimeout.head;
    }
}
