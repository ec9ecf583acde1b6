/*
 * Pairs a ChatMessageSyncManager with a ChatMessage and, when run as a coroutine, passes both to
 * the manager's static trackMessageReceive, finishing with Unit without suspending.
 */
package app.chatsync;

import model.ChatMessage;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ProcessItemSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Sync manager passed as the first argument of trackMessageReceive; the message is held in
     * store.
     */
    public final ChatMessageSyncManager item;
    public final ChatMessage store;

    public ProcessItemSuspend(ChatMessageSyncManager chatmessagesyncmanager, ChatMessage chatmessage, Continuation continuation) {
        super(2, continuation);
        item = chatmessagesyncmanager;
        store = chatmessage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProcessItemSuspend(item, store, continuation);
    }

    /**
     * Builds a new instance for the given continuation and runs it straight away, discarding its
     * result.
     */
    @Override
    public final Object invoke(Object obj, Object obj1) {
        ((ProcessItemSuspend)create((CoroutineScope)obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result before tracking.
        ResultKt.throwOnFailure(obj);
        ChatMessageSyncManager.trackMessageReceive(item, store);
        return Unit.INSTANCE;
    }
}
