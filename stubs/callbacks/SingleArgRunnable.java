// Stand-in for an ad SDK internal (R8 name; which SDK is unclear): a merged runnable; kind 5 releases a waiting latch.
package callbacks;

import java.util.concurrent.CountDownLatch;

public final class SingleArgRunnable implements Runnable {
    private final Object target;
    private final int kind;

    public SingleArgRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            ((CountDownLatch) target).countDown();
        }
    }
}
