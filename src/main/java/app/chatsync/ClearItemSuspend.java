/*
 * Wraps a ChatService and a MessageItem as a coroutine body that, when run, asks the service's
 * message store to clear that item and completes with Unit in one step.
 */
package app.chatsync;

import app.service.ChatService;
import app.model.MessageItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearItemSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageItem item;
    public final ChatService repository;

    public ClearItemSuspend(ChatService chatservice, MessageItem messageitem, Continuation continuation) {
        super(2, continuation);
        repository = chatservice;
        item = messageitem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearItemSuspend(repository, item, continuation);
    }

    /**
     * Creates a new instance bound to the given continuation and runs its body immediately. The
     * first argument is cast to CoroutineScope, so another type throws.
     */
    @Override
    public final Object invoke(Object obj, Object obj1) {
        ((ClearItemSuspend)create((CoroutineScope)obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown before the store is touched.
        ResultKt.throwOnFailure(obj);
        repository.messageStore.clear(item);
        return Unit.INSTANCE;
    }
}
