package watchdog;

/**
 * Stands in for Okio's AsyncTimeout as its watchdog thread sees it: the head of the queue of pending
 * timeouts and the hook that fires when one passes (both private to Okio).
 */
public class WatchedTimeout {
    public static WatchedTimeout head;

    public void onTimeout() {
    }
}
