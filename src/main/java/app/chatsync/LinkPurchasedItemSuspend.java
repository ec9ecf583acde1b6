/*
 * Saves an item collection and links it to a chat message through the purchase store's DAO. It
 * first looks up the collection by its source uuid. A missing one is inserted, a changed one is
 * updated, and an equal one is left alone; before either write the image service is asked to
 * prefetch each item's image, and afterwards the store is notified. It then queries the join table
 * for a row pairing the message uuid with the collection uuid and inserts one only if none exists,
 * so running it twice leaves a single link.
 */
package app.chatsync;

import app.service.ImageService;
import android.database.Cursor;

import app.data.PurchaseDao;
import app.model.ChatPurchaseLink;
import app.model.PurchasedItemCollection;
import app.relation.CollectionItem;
import app.relation.ItemCollection;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.Iterator;
import java.util.TreeMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LinkPurchasedItemSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String chatMessageUuid;
    public final ItemCollection collection;
    public final PurchaseStore store;

    public LinkPurchasedItemSuspend(PurchaseStore purchasestore, ItemCollection itemcollection, String s, Continuation continuation) {
        super(2, continuation);
        store = purchasestore;
        collection = itemcollection;
        chatMessageUuid = s;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LinkPurchasedItemSuspend(store, collection, chatMessageUuid, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        ((LinkPurchasedItemSuspend)create((CoroutineScope)obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        // The collection's uuid comes from its source and is used both to find the stored copy and
        // as the link's collection uuid.
        PurchasedItemCollection source = collection.source();
        PurchaseDao dao = store.dao;
        String itemUuid = source.uuid;
        ItemCollection existing = dao.findCollection(itemUuid);
        RoomDatabase database = dao.database;
        ImageService imageService = store.imageService;
        if(existing != null) {
            // Only rewrite the collection when it changed
            if(!existing.equals(collection)) {
                // Prefetching happens before the transaction, so image requests are issued even if
                // the update later fails.
                Iterator iterator = collection.items.iterator();
                while(iterator.hasNext()) {
                    imageService.prefetch(((CollectionItem)iterator.next()).item().imageUrl);
                }
                // The update runs in its own transaction. If updateCollection throws,
                // setTransactionSuccessful is never reached, and endTransaction in finally then
                // ends it without committing.
                database.beginTransaction();
                try {
                    dao.updateCollection(collection);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // The store is told of the old copy's removal before the new copy's save; neither
                // call runs if the update threw.
                store.onCollectionRemoved(existing);
                store.onCollectionSaved(collection);
            }
        } else {
            // No stored copy exists: prefetch every item image, then insert inside a transaction
            // and notify the store of the save.
            Iterator iterator = collection.items.iterator();
            while(iterator.hasNext()) {
                imageService.prefetch(((CollectionItem)iterator.next()).item().imageUrl);
            }
            database.beginTransaction();
            try {
                dao.insertCollection(collection);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            store.onCollectionSaved(collection);
        }

        // Look up an existing link between the message and the collection
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM chat_message_x_purchased_item_collection WHERE chatMessageUuid = ? AND purchasedItemCollectionUuid = ?", 2);
        // Indices 1 and 2 match the two placeholders in order: message uuid, then collection uuid.
        // A null value goes through bindNull() instead of bindString().
        if(chatMessageUuid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, chatMessageUuid);
        }
        if(itemUuid == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, itemUuid);
        }
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        ChatPurchaseLink link;
        try {
            Cursor cursor = DBUtil.query(database, query, false);
            try {
                // Column indices are looked up by name, so a missing column throws instead of
                // reading the wrong one.
                int messageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatMessageUuid");
                int collectionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "purchasedItemCollectionUuid");
                link = null;
                // Only the first row is read. If no row matches, link stays null and a new link is
                // inserted below; null columns become null fields.
                if(cursor.moveToFirst()) {
                    String messageUuid = cursor.isNull(messageIndex) ? null : cursor.getString(messageIndex);
                    String collectionUuid = cursor.isNull(collectionIndex) ? null : cursor.getString(collectionIndex);
                    link = new ChatPurchaseLink(messageUuid, collectionUuid);
                }
                database.setTransactionSuccessful();
            } finally {
                // The cursor is closed and release() is called even if reading throws. Both happen
                // before endTransaction() in the outer finally.
                cursor.close();
                query.release();
            }
        } finally {
            database.endTransaction();
        }

        // Example: if message m1 is already linked to collection c1, link is non-null and nothing
        // is inserted; an unlinked pair gets one new row holding (chatMessageUuid, itemUuid).
        if(link == null) {
            ChatPurchaseLink newLink = new ChatPurchaseLink(chatMessageUuid, itemUuid);
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                dao.linkInsertAdapter.insert(newLink);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        return Unit.INSTANCE;
    }
}
