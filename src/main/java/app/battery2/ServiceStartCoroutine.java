/*
 * Implements a two-argument coroutine body that ignores both of its inputs and finishes at once
 * with Unit, without suspending. invoke builds a fresh instance through create and then runs it.
 */
package app.battery2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ServiceStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public ServiceStartCoroutine(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call gets a new instance bound to its own completion, and the value argument is
        // dropped.
        return new ServiceStartCoroutine(completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ServiceStartCoroutine)create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows the exception if the resumed result carries a failure; otherwise the body
        // completes with Unit.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
