/*
 * Hands a stored HomeSpace to an optional callback when run as a coroutine, completing with Unit
 * in one step. The callback is invoked at most once per run.
 */
package app.chatsync;

import app.lambda2.Callback;

import com.garnoro.close.model.transfer.HomeSpace;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NotifyHomeSpaceSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Callback callback;
    public final HomeSpace space;

    public NotifyHomeSpaceSuspend(Callback callback1, HomeSpace homespace, Continuation continuation) {
        super(2, continuation);
        callback = callback1;
        space = homespace;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotifyHomeSpaceSuspend(callback, space, continuation);
    }

    /**
     * Creates a copy for the given continuation and runs it immediately, always returning Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj1) {
        ((NotifyHomeSpaceSuspend)create((CoroutineScope)obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown before the callback runs.
        ResultKt.throwOnFailure(obj);
        // A null callback makes the run a no-op; a null space is still passed through.
        if(callback != null) {
            callback.invoke(space);
        }
        return Unit.INSTANCE;
    }
}
