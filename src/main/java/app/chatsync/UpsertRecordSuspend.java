/*
 * Stores a string setting for a chat. It looks up a record by the chat's owner id, the key and the
 * chat's type id, updates its value if found, and otherwise inserts a new STRING record. Each
 * write runs in its own Room transaction on the store's DAO, and the body completes with Unit
 * without suspending.
 */
package app.chatsync;

import app.data.RecordDao;
import model.Chat;
import app.model.Setting;
import app.types.ValueType;

import androidx.room.RoomDatabase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UpsertRecordSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageStore store;
    public final Chat chat;
    public final String key;
    public final String value;

    public UpsertRecordSuspend(MessageStore messagestore, Chat chat1, String s, String s1, Continuation continuation) {
        super(2, continuation);
        store = messagestore;
        chat = chat1;
        key = s;
        value = s1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpsertRecordSuspend(store, chat, key, value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        ((UpsertRecordSuspend)create((CoroutineScope)obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        RecordDao dao = store.dao;
        // Example: for a chat with ownerId 7, typeId 3 and key k, a stored row for (7, k, 3) gets
        // only its value replaced; with no such row, a new row with owner 7, type 3, STRING, k and
        // the value is inserted.
        Setting record = dao.find(chat.ownerId, key, chat.typeId);
        if(record != null) {
            // Update the existing record inside a transaction
            record.value = value;
            RoomDatabase database = dao.database;
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                dao.updateAdapter.handle(record);
                database.setTransactionSuccessful();
            } finally {
                // endTransaction() sits in finally, so it is called even if the update throws.
                // setTransactionSuccessful() is reached only after the update returns.
                database.endTransaction();
            }
        } else {
            // Insert a new record inside a transaction
            Setting newRecord = new Setting(0L, chat.ownerId, chat.typeId, ValueType.STRING, key, value);
            // The new row carries the chat's owner and type ids, the STRING value type, the key
            // and the value, matching the fields used in the lookup above.
            RoomDatabase database = dao.database;
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                dao.insertAdapter.insert(newRecord);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }

        return Unit.INSTANCE;
    }
}
