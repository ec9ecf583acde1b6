/*
 * Walks a list of ChatMessageUuid values, loads each message from the sync manager's DAO by uuid,
 * and passes every message found to trackMessageReceive. Uuids with no stored message are skipped
 * silently, and an empty list does nothing. The body runs in one pass and completes with Unit.
 */
package app.chatsync;

import model.ChatMessage;

import com.garnoro.close.model.transfer.ChatMessageUuid;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ProcessMessageUuidsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Raw list whose elements must be ChatMessageUuid, or the cast in the loop throws.
     */
    public final ArrayList store;
    public final ChatMessageSyncManager uuids;

    public ProcessMessageUuidsSuspend(ArrayList arraylist, ChatMessageSyncManager chatmessagesyncmanager, Continuation continuation) {
        super(2, continuation);
        store = arraylist;
        uuids = chatmessagesyncmanager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProcessMessageUuidsSuspend(store, uuids, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        ((ProcessMessageUuidsSuspend)create((CoroutineScope)obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        java.util.Iterator iterator = store.iterator();
        while(iterator.hasNext()) {
            ChatMessageUuid messageuuid = (ChatMessageUuid)iterator.next();
            // Example: for uuids [a, b] where only a is stored, trackMessageReceive runs once, for
            // a; a uuid repeated in the list is tracked once per occurrence.
            ChatMessage chatmessage = uuids.chatMessageDao.findByUuid(messageuuid.getUuid());
            if(chatmessage != null) {
                ChatMessageSyncManager.trackMessageReceive(uuids, chatmessage);
            }
        }
        return Unit.INSTANCE;
    }
}
