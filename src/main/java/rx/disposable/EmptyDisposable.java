package rx.disposable;

import ia.b_2;

public enum EmptyDisposable implements b_2 {
    INSTANCE,
    NEVER;

    /**
     * Does nothing for both INSTANCE and NEVER.
     */
    @Override
    public final void a() {
    }
}
