/*
 * Wraps an ImageService and a SessionRequest so that running the coroutine submits the request to
 * the service once and finishes with Unit without suspending.
 */
package app.chatsync;

import app.service.ImageService;
import app.request.SessionRequest;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ProcessSessionSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionRequest request;
    public final ImageService service;

    public ProcessSessionSuspend(ImageService imageservice, SessionRequest sessionrequest, Continuation continuation) {
        super(2, continuation);
        service = imageservice;
        request = sessionrequest;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProcessSessionSuspend(service, request, continuation);
    }

    /**
     * Makes a copy bound to the given continuation and runs it at once. The first argument is cast
     * to CoroutineScope, so any other type throws.
     */
    @Override
    public final Object invoke(Object obj, Object obj1) {
        ((ProcessSessionSuspend)create((CoroutineScope)obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown before submission.
        ResultKt.throwOnFailure(obj);
        service.submit(request);
        return Unit.INSTANCE;
    }
}
