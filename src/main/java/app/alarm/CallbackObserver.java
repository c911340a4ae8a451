package app.alarm;

import androidx.lifecycle.i0_2;

import jb.f_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Observer adapter that forwards every value to a Kotlin function.
public final class CallbackObserver
    implements i0_2,
    f_2 {
    public final int kind;

    public final Function1 callback;

    /**
     * Every kind stores the same callback. No method behaves differently by kind.
     */
    public CallbackObserver(int kind, Function1 callback) {
        this.kind = kind;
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
    public final void a(Object value) {
        int kind = this.kind;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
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

    @Override()
    public final boolean equals(Object other) {
        Function1 callback = this.callback;
        int kind = this.kind;
        boolean result = false;
        switch (kind) {
            case 0:
                return other instanceof i0_2 && other instanceof f_2 ? Intrinsics.areEqual(callback, ((CallbackObserver) (f_2) other).callback) : result;
            case 1:
                return other instanceof i0_2 && other instanceof f_2 ? Intrinsics.areEqual(callback, ((CallbackObserver) (f_2) other).callback) : result;
            case 2:
                return other instanceof i0_2 && other instanceof f_2 ? Intrinsics.areEqual(callback, ((CallbackObserver) (f_2) other).callback) : result;
            case 3:
                return other instanceof i0_2 && other instanceof f_2 ? Intrinsics.areEqual(callback, ((CallbackObserver) (f_2) other).callback) : result;
            case 4:
                return other instanceof i0_2 && other instanceof f_2 ? Intrinsics.areEqual(callback, ((CallbackObserver) (f_2) other).callback) : result;
            default:
                return other instanceof i0_2 && other instanceof f_2 ? Intrinsics.areEqual(callback, ((CallbackObserver) (f_2) other).callback) : result;
        }
    }

    @Override()
    public final int hashCode() {
        int kind = this.kind;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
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
