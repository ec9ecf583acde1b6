/*
 * Wraps a ChatCache so that running the coroutine calls refresh on it once and completes with Unit
 * in a single step.
 */
package app.chatsync;

import app.cache.ChatCache;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshCacheSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatCache cache;

    public RefreshCacheSuspend(ChatCache chatcache, Continuation continuation) {
        super(2, continuation);
        cache = chatcache;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshCacheSuspend(cache, continuation);
    }

    /**
     * Builds a new instance for the given continuation and runs its body right away, returning
     * Unit whatever the body yields.
     */
    @Override
    public final Object invoke(Object obj, Object obj1) {
        ((RefreshCacheSuspend)create((CoroutineScope)obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failed Result; from invoke the value is Unit.
        ResultKt.throwOnFailure(obj);
        cache.refresh();
        return Unit.INSTANCE;
    }
}
