/*
 * A single RxJava Consumer class whose int kind selects what accept, handleError and toString do.
 * Kind 0 accepts a Disposable and kind 2 accepts anything; both do nothing with it. The other
 * kinds treat the value as a Throwable and route it through handleError, either to printStackTrace
 * or to RxJavaPlugins.onError. Two shared instances cover kinds 0 and 1, and other kinds are made
 * through the public constructor.
 */
package app.animation;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import app.core.TextFormatter;

public final class ActionConsumer implements Consumer {
    /**
     * Shared kind 0 instance: it throws NullPointerException only when given a null value and does
     * nothing otherwise.
     */
    public static final ActionConsumer NOOP_CONSUMER = new ActionConsumer(0);
    /**
     * Shared kind 1 instance: it prints the stack trace of each error it receives.
     */
    public static final ActionConsumer TRACE_CONSUMER = new ActionConsumer(1);
    /**
     * Fixed at construction. It drives every switch in the class, so a new behaviour needs a case
     * in accept, and in handleError if it handles errors.
     */
    public final int kind;

    /**
     * Kind 1 prints the stack trace. Kind 3 passes the error to RxJavaPlugins unchanged, and every
     * other kind wraps it in OnErrorNotImplementedException first.
     */
    public final void handleError(Throwable error) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(error, "error");
                error.printStackTrace();
                return;
            case 3:
                RxJavaPlugins.onError(error);
                return;
            default:
                RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
                return;
        }
    }

    @Override
    public final void accept(Object value) {
        // Kind 0 only null-checks the Disposable and kind 2 ignores the value. Kinds 1, 3
        // and the rest cast the value to Throwable.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((Disposable) value, "it");
                return;
            case 1:
                handleError((Throwable) value);
                return;
            case 2:
                return;
            case 3:
                handleError((Throwable) value);
                return;
            case 4:
                TextFormatter.checkValue(value);
                throw null;
            default:
                handleError((Throwable) value);
                return;
        }
    }

    public ActionConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final String toString() {
        // Only kind 2 has a custom name, so log output identifies it; all other kinds fall back to
        // Object.toString.
        switch (this.kind) {
            case 2:
                return "EmptyConsumer";
            default:
                return super.toString();
        }
    }
}
