/*
 * Keeps a Disposable in an AtomicReference slot, using DISPOSED as a sentinel that marks the slot
 * as dead for good. Once dispose has stored DISPOSED, later replace or setOnce calls dispose what
 * they are handed instead of storing it.
 */
package rx.disposable;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.exceptions.ProtocolViolationException;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public enum DisposableHelper implements Disposable {
    DISPOSED;

    public static void dispose(AtomicReference<Disposable> atomicReference) {
        Disposable current = atomicReference.get();
        DisposableHelper disposableHelper = DISPOSED;
        if (current != disposableHelper) {
            // getAndSet gives exactly one caller the old value, so it is disposed once even under
            // races; the earlier get only skips the write when the slot is already disposed.
            Disposable andSet = atomicReference.getAndSet(disposableHelper);
            if (andSet != disposableHelper && andSet != null) {
                andSet.dispose();
            }
        }
    }

    // Swaps in the new disposable without disposing the previous one
    public static boolean replace(AtomicReference<Disposable> atomicReference, Disposable disposable) {
        Disposable current;
        do {
            current = atomicReference.get();
            if (current == DISPOSED) {
                if (disposable == null) {
                    return false;
                }
                disposable.dispose();
                return false;
            }
        } while (!atomicReference.compareAndSet(current, disposable));
        return true;
    }

    // Sets the disposable only if none was set yet; otherwise disposes it and reports an error
    public static boolean setOnce(AtomicReference<Disposable> atomicReference, Disposable disposable) {
        Objects.requireNonNull(disposable, "d is null");
        boolean z = false;
        while (true) {
            if (atomicReference.compareAndSet(null, disposable)) {
                z = true;
                break;
            } else if (atomicReference.get() != null) {
                break;
            }
        }
        if (!z) {
            disposable.dispose();
            // A DISPOSED slot is a normal end of life, so only a slot already holding another
            // disposable counts as a protocol error.
            if (atomicReference.get() != DISPOSED) {
                RxJavaPlugins.onError(new ProtocolViolationException("Disposable already set!"));
            }
        }
        return z;
    }

    /**
     * Disposing the sentinel itself does nothing.
     */
    @Override
    public final void dispose() {
    }

    // DISPOSED, the only value, is disposed by definition.
    @Override
    public final boolean isDisposed() {
        return true;
    }
}
