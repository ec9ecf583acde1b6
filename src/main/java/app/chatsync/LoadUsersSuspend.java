/*
 * Runs through a list of numeric user ids and, for each id missing from the user service cache,
 * asks the user API to fetch it, passing a new FragmentHolder as callback. The body itself does
 * not suspend and returns Unit once every id is checked.
 */
package app.chatsync;

import app.service.ChatUserService;
import app.ui.ConversationLayout;

import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadUsersSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List ids;
    public final ChatUserService userStore;

    public LoadUsersSuspend(List list, ChatUserService userstore, Continuation continuation) {
        super(2, continuation);
        ids = list;
        userStore = userstore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadUsersSuspend(ids, userStore, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        ((LoadUsersSuspend)create((CoroutineScope)obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        // Fetch every user that is not cached yet
        Iterator iterator = ids.iterator();
        while(iterator.hasNext()) {
            // Any Number element is narrowed to long, so Integer 42 and Long 42 both look up cache
            // key 42; an element that is not a Number makes the cast throw.
            long l = ((Number)iterator.next()).longValue();
            if(userStore.cache.get(l) == null) {
                // Each fetch gets its own callback object wrapping the user service.
                FragmentHolder callback = new FragmentHolder(4, userStore);
                userStore.userApi.getUser(l, callback, ConversationLayout.DEFAULT);
            }
        }
        return Unit.INSTANCE;
    }
}
