package app.coroutine.internal;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

/**
 * Continuation whose suspend step hands its input back unchanged after ResultKt.throwOnFailure has seen it.
 */
public final class ResultContinuation extends RestrictedContinuationImpl {
    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }
}
