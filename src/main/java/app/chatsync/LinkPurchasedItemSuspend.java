package app.chatsync;

import android.database.Cursor;

import app.data.PurchaseDao;
import app.model.ChatPurchaseLink;
import app.model.PurchasedItemCollection;
import app.relation.CollectionItem;
import app.relation.ItemCollection;

import com.google.android.gms.internal.measurement.s1_2;
import com.google.android.gms.internal.measurement.y1_2;

import java.util.Iterator;
import java.util.TreeMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that saves a purchased item collection, inserting it or rewriting it if it
 * changed. It then links the collection to a chat message unless that link already exists.
 */
public final class LinkPurchasedItemSuspend extends SuspendLambda implements Function2 {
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

        // The collection's uuid comes from its source. The same uuid keys the lookup, the write
        // and the link.
        PurchasedItemCollection source = collection.source();
        PurchaseDao dao = store.dao;
        String itemUuid = source.uuid;
        ItemCollection existing = dao.findCollection(itemUuid);
        Q2.v_2 database = dao.database;
        ImageService imageService = store.imageService;
        if(existing != null) {
            // Only rewrite the collection when it changed
            if(!existing.equals(collection)) {
                // Every item's image is prefetched before the collection is written.
                Iterator iterator = collection.items.iterator();
                while(iterator.hasNext()) {
                    imageService.prefetch(((CollectionItem)iterator.next()).item().imageUrl);
                }
                database.c();
                try {
                    dao.updateCollection(collection);
                    database.p();
                } finally {
                    database.l();
                }
                // The old copy is reported as removed before the new one is reported as saved.
                store.onCollectionRemoved(existing);
                store.onCollectionSaved(collection);
            }
        } else {
            Iterator iterator = collection.items.iterator();
            while(iterator.hasNext()) {
                imageService.prefetch(((CollectionItem)iterator.next()).item().imageUrl);
            }
            database.c();
            try {
                dao.insertCollection(collection);
                database.p();
            } finally {
                database.l();
            }
            store.onCollectionSaved(collection);
        }

        // Look up an existing link between the message and the collection
        TreeMap queryPool = Q2.y_2.i;
        Q2.y_2 query = Q2.h_2.a(2,
                "SELECT * FROM chat_message_x_purchased_item_collection WHERE chatMessageUuid = ? AND purchasedItemCollectionUuid = ?");
        // Indices 1 and 2 match the two placeholders in order: message uuid, then collection uuid.
        // A null value goes through L() instead of k().
        if(chatMessageUuid == null) {
            query.L(1);
        } else {
            query.k(1, chatMessageUuid);
        }
        if(itemUuid == null) {
            query.L(2);
        } else {
            query.k(2, itemUuid);
        }
        database.b();
        database.c();
        ChatPurchaseLink link;
        try {
            Cursor cursor = y1_2.B(database, query, false);
            try {
                int messageIndex = s1_2.j(cursor, "chatMessageUuid");
                int collectionIndex = s1_2.j(cursor, "purchasedItemCollectionUuid");
                link = null;
                // Only the first row is read, and any further matches are ignored. With no row,
                // link stays null.
                if(cursor.moveToFirst()) {
                    String messageUuid = cursor.isNull(messageIndex) ? null : cursor.getString(messageIndex);
                    String collectionUuid = cursor.isNull(collectionIndex) ? null : cursor.getString(collectionIndex);
                    link = new ChatPurchaseLink(messageUuid, collectionUuid);
                }
                database.p();
            } finally {
                // The cursor is closed and g() is called even if reading throws. Both happen
                // before l() in the outer finally.
                cursor.close();
                query.g();
            }
        } finally {
            database.l();
        }

        // A link is inserted only when the lookup found none, so an existing link is left as it
        // is.
        if(link == null) {
            ChatPurchaseLink newLink = new ChatPurchaseLink(chatMessageUuid, itemUuid);
            database.b();
            database.c();
            try {
                dao.linkInsertAdapter.p(newLink);
                database.p();
            } finally {
                database.l();
            }
        }
        return Unit.INSTANCE;
    }
}
