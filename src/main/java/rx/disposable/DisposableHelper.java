package rx.disposable;

import ia.b_2;

import ja.d_2;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import n3.s_2;

public enum DisposableHelper implements b_2 {
    DISPOSED;

    public static void dispose(AtomicReference<b_2> atomicReference) {
        b_2 current = atomicReference.get();
        DisposableHelper disposableHelper = DISPOSED;
        // The plain read skips the write once DISPOSED; getAndSet hands the old value to only one
        // caller, so a() runs at most once on it.
        if (current != disposableHelper) {
            b_2 andSet = atomicReference.getAndSet(disposableHelper);
            if (andSet != disposableHelper && andSet != null) {
                andSet.a();
            }
        }
    }

    // Swaps in the new disposable without disposing the previous one
    public static boolean replace(AtomicReference<b_2> atomicReference, b_2 disposable) {
        b_2 current;
        do {
            current = atomicReference.get();
            // Once DISPOSED, the incoming value has a() called and is never stored.
            if (current == DISPOSED) {
                if (disposable == null) {
                    return false;
                }
                disposable.a();
                return false;
            }
        } while (!atomicReference.compareAndSet(current, disposable));
        return true;
    }

    // Sets the disposable only if none was set yet; otherwise disposes it and reports an error
    public static boolean setOnce(AtomicReference<b_2> atomicReference, b_2 disposable) {
        Objects.requireNonNull(disposable, "d is null");
        boolean z = false;
        while (true) {
            // Retries only when compareAndSet fails but the reference then reads null again.
            if (atomicReference.compareAndSet(null, disposable)) {
                z = true;
                break;
            } else if (atomicReference.get() != null) {
                break;
            }
        }
        if (!z) {
            disposable.a();
            // Losing to DISPOSED is silent; only a second real value is reported.
            if (atomicReference.get() != DISPOSED) {
                s_2.v(new d_2("Disposable already set!"));
            }
        }
        return z;
    }

    @Override
    public final void a() {
    }
}
