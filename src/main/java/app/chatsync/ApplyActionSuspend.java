/*
 * Wraps a stored callback and its LinkPreview argument as a coroutine body. Running it passes the
 * preview to the callback once and finishes with Unit without suspending.
 */
package app.chatsync;

import model.LinkPreview;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ApplyActionSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 action;
    public final LinkPreview request;

    public ApplyActionSuspend(Function1 function1, LinkPreview linkpreview, Continuation continuation) {
        super(2, continuation);
        action = function1;
        request = linkpreview;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyActionSuspend(action, request, continuation);
    }

    /**
     * Makes a fresh copy tied to the given continuation and runs it straight away. It returns Unit
     * whatever the body returns, and the first argument must be a CoroutineScope or null, or the
     * cast throws.
     */
    @Override
    public final Object invoke(Object obj, Object obj1) {
        ((ApplyActionSuspend)create((CoroutineScope)obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the error if the coroutine was resumed with a failed Result; from invoke the
        // value is Unit, so it passes.
        ResultKt.throwOnFailure(obj);
        action.invoke(request);
        return Unit.INSTANCE;
    }
}
