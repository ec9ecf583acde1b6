/*
 * Continuation frame that passes its CoroutineContext to ContinuationImpl. Its suspend step
 * rethrows a failed Result's exception through ResultKt.throwOnFailure and otherwise returns the
 * value unchanged.
 */
package app.coroutine.internal;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextResultContinuation extends ContinuationImpl {
    public ContextResultContinuation(Continuation continuation, CoroutineContext completionContext) {
        super(continuation, completionContext);
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }
}
