package app.battery2;

import coroutines.Continuation;

import suspending.ContinuationImpl;

import errors.CrashReporter;

import functions.SuspendFunction2;

import base.Unit;

import intrinsics.CoroutineSingletons;

public final class SuspendLambda extends ContinuationImpl implements SuspendFunction2 {

    public SuspendLambda(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming value is ignored; each call builds a fresh instance over the given
        // completion.
        return new SuspendLambda(completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SuspendLambda)create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed result is rethrown; otherwise the body finishes at once without suspending.
        CrashReporter.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
