/*
 * Captures a ViewModelHolder, a conversation object, a Context and two callbacks, and when run as
 * a coroutine registers the conversation with the holder and starts it. The steps run in a fixed
 * order: save to the holder's store, bind, record as active, then start with the context and
 * callbacks. No step suspends, so the body finishes with Unit in one pass.
 */
package app.chatsync;

import android.content.Context;

import app.dispatch.DismissCallback;
import app.lambda2.Callback;
import app.model.BottomSheetBehavior2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InitConversationSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final BottomSheetBehavior2 conversation;
    public final DismissCallback notifier;
    public final Callback onComplete;
    public final ViewModelHolder session;

    public InitConversationSuspend(ViewModelHolder viewmodelholder, BottomSheetBehavior2 bottomsheetbehavior2, Context context1, DismissCallback dismisscallback, Callback callback, Continuation continuation) {
        super(2, continuation);
        session = viewmodelholder;
        conversation = bottomsheetbehavior2;
        context = context1;
        notifier = dismisscallback;
        onComplete = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitConversationSuspend(session, conversation, context, notifier, onComplete, continuation);
    }

    /**
     * Runs a fresh copy at once and returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj1) {
        ((InitConversationSuspend)create((CoroutineScope)obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        session.store.save(conversation);
        session.bind(conversation);
        // activeConversation is assigned before start(), so start() runs with the field already
        // pointing at this conversation.
        session.activeConversation = conversation;
        session.start(context, notifier, onComplete);
        return Unit.INSTANCE;
    }
}
