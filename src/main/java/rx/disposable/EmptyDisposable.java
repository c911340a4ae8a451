package rx.disposable;

import io.reactivex.rxjava3.disposables.Disposable;

public enum EmptyDisposable implements Disposable {
    INSTANCE,
    NEVER;

    /**
     * Does nothing for both INSTANCE and NEVER.
     */
    @Override
    public final void dispose() {
    }

    /**
     * INSTANCE counts as disposed, NEVER as never disposed.
     */
    @Override
    public final boolean isDisposed() {
        return this == INSTANCE;
    }
}
