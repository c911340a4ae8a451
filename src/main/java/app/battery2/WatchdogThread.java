/*
 * Runs one of three thread behaviours chosen by kind. Kind 0 does nothing, kind 2 is a daemon loop
 * that waits for expired timeouts and fires them, and any other value runs the Runnable given to
 * the constructor. The loop shares the WatchedTimeout class lock and its static head with the
 * timeout queue.
 */
package app.battery2;

import timeouts.TimeoutQueue;

import watchdog.WatchedTimeout;

public final class WatchdogThread extends Thread {

    public final int kind;

    /**
     * Always kind 1, so run takes the default branch and runs target.
     */
    public WatchdogThread(Runnable target, String name) {
        super(target, name);
        this.kind = 1;
    }

    public WatchdogThread(int kind) {
        super();
        this.kind = kind;
        if (kind == 2) {
            setName("Okio Watchdog");
            setDaemon(true);
        }
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: return;
            default: super.run(); return;
            case 2: {
                while (true) {
                    // An interrupt while waiting is swallowed, and the loop waits again.
                    try {
                        WatchedTimeout node;
                        // The wait and the head check happen under the class lock, so no other
                        // thread can change the queue between them.
                        synchronized (WatchedTimeout.class) {
                            WatchedTimeout head = WatchedTimeout.head;
                            node = TimeoutQueue.awaitTimeout();
                            // The queue is empty again: the watchdog stops
                            if (node == WatchedTimeout.head) {
                                WatchedTimeout.head = null;
                                return;
                            }
                        }
                        if (node != null) {
                            // onTimeout runs after the lock is released, so a slow callback does
                            // not hold the queue's lock.
                            node.onTimeout();
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
            }
        }
    }

}
