/*
 * Wraps a SurveyFull and a DateFilterBinding so that running the coroutine saves the survey
 * through the binding's repository and completes with Unit without suspending.
 */
package app.chatsync;

import entity.SurveyFull;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveUserSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DateFilterBinding binding;
    public final SurveyFull survey;

    /**
     * The constructor takes the survey first and the binding second, and create keeps that order
     * when copying.
     */
    public SaveUserSuspend(SurveyFull surveyfull, DateFilterBinding datefilterbinding, Continuation continuation) {
        super(2, continuation);
        binding = datefilterbinding;
        survey = surveyfull;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveUserSuspend(survey, binding, continuation);
    }

    /**
     * Runs a fresh copy tied to the given continuation at once and returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj1) {
        ((SaveUserSuspend)create((CoroutineScope)obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result before saving.
        ResultKt.throwOnFailure(obj);
        binding.repository.save(survey);
        return Unit.INSTANCE;
    }
}
