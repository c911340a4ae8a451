/*
 * Wraps a Kotlin one-argument function so it can be registered as a LiveData Observer. It exposes
 * that function through FunctionAdapter, so equality and hashing follow the wrapped function
 * rather than the wrapper object. The kind code is stored and switched on in each method, but
 * every branch runs the same statement, so kind never changes behaviour.
 */
package app.alarm;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Observer adapter that forwards every value to a Kotlin function.
public final class CallbackObserver
    implements Observer,
    FunctionAdapter {
    /**
     * Any int is accepted; values outside 0 to 4 take the default branches, which act the same as
     * the others.
     */
    public final int kind;

    public final Function1 callback;

    public CallbackObserver(int kind, Function1 callback) {
        this.kind = kind;
        // Every branch, the default included, assigns the final field, as the compiler requires on
        // each path.
        switch (kind) {
            default:
                this.callback = callback;
                break;
            case 0:
                this.callback = callback;
                break;
            case 1:
                this.callback = callback;
                break;
            case 2:
                this.callback = callback;
                break;
            case 3:
                this.callback = callback;
                break;
            case 4:
                this.callback = callback;
        }
    }

    @Override()
    public final void onChanged(Object value) {
        int kind = this.kind;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                // The value is passed on unchanged, null included, and whatever the function
                // returns is dropped.
                callback.invoke(value);
                return;
            case 1:
                callback.invoke(value);
                return;
            case 2:
                callback.invoke(value);
                return;
            case 3:
                callback.invoke(value);
                return;
            case 4:
                callback.invoke(value);
                return;
            default:
                callback.invoke(value);
                return;
        }
    }

    @Override
    public final Function getFunctionDelegate() {
        // This is the delegate that equals on another adapter compares against.
        return this.callback;
    }

    @Override()
    public final boolean equals(Object other) {
        Function1 callback = this.callback;
        int kind = this.kind;
        boolean result = false;
        switch (kind) {
            case 0:
                // Another wrapper counts as equal when it is both an Observer and a
                // FunctionAdapter whose delegate equals this callback, whatever its kind. For
                // example, a kind 0 wrapper and a kind 3 wrapper of the same function are equal.
                // Intrinsics.areEqual treats two nulls as equal.
                return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(callback, ((FunctionAdapter) other).getFunctionDelegate()) : result;
            case 1:
                return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(callback, ((FunctionAdapter) other).getFunctionDelegate()) : result;
            case 2:
                return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(callback, ((FunctionAdapter) other).getFunctionDelegate()) : result;
            case 3:
                return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(callback, ((FunctionAdapter) other).getFunctionDelegate()) : result;
            case 4:
                return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(callback, ((FunctionAdapter) other).getFunctionDelegate()) : result;
            default:
                return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(callback, ((FunctionAdapter) other).getFunctionDelegate()) : result;
        }
    }

    @Override()
    public final int hashCode() {
        int kind = this.kind;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                // Hashing the callback alone gives equal wrappers equal hash codes, as the equals
                // contract requires.
                return callback.hashCode();
            case 1:
                return callback.hashCode();
            case 2:
                return callback.hashCode();
            case 3:
                return callback.hashCode();
            case 4:
                return callback.hashCode();
            default:
                return callback.hashCode();
        }
    }
}
