/*
 * Coroutine body that reacts to a TrackingState by starting matching work in
 * LiveTrackingViewModel. A race not yet started launches CountdownCoroutine toward the race start
 * time, a started or paused state launches FragmentHolder for its participant, and a finished
 * participant writes a Finished value to the selected participant data. Any other state does
 * nothing. Launched jobs are handed to setTrackingJob, and the body has no suspension point, so it
 * completes in one step.
 */
package app.tracking;

import java.time.ZonedDateTime;

import nu.veldezo.event_core.data.model.Participant;

public final class TrackingCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TrackingState $state;
    public final LiveTrackingViewModel this$0;

    public TrackingCoroutine(TrackingState trackingState, LiveTrackingViewModel liveTrackingViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$state = trackingState;
        this.this$0 = liveTrackingViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // create copies the state and view model into a fresh instance bound to the new
        // continuation, and invoke then runs that instance.
        return new TrackingCoroutine(this.$state, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke discards the result of invokeSuspend and always yields Unit, which matches a body
        // that never suspends.
        TrackingCoroutine coroutine = (TrackingCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows a failure the coroutine resumed with, before any state is
        // examined.
        kotlin.ResultKt.throwOnFailure(obj);
        final TrackingState trackingState = this.$state;
        boolean notStarted = trackingState instanceof RaceNotStartedState;
        final LiveTrackingViewModel liveTrackingViewModel = this.this$0;
        if (notStarted) {
            ZonedDateTime zonedDateTime = ((RaceNotStartedState) trackingState).getRace().getStartTime();
            liveTrackingViewModel.getClass();
            // The countdown is launched in viewModelScope rather than as a child of this
            // coroutine, so it outlives this body. Passing it to setTrackingJob keeps a handle to
            // it in the view model.
            liveTrackingViewModel.setTrackingJob(kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(liveTrackingViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CountdownCoroutine(zonedDateTime, liveTrackingViewModel, null)));
            return kotlin.Unit.INSTANCE;
        } else if (trackingState instanceof StartedState) {
            StartedState startedState = (StartedState) trackingState;
            liveTrackingViewModel.getClass();
            // Started and paused states launch the same FragmentHolder work for their participant.
            // A pause therefore still starts per-participant tracking here.
            liveTrackingViewModel.setTrackingJob(kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(liveTrackingViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FragmentHolder(liveTrackingViewModel, startedState.getParticipant(), null)));
            return kotlin.Unit.INSTANCE;
        } else if (trackingState instanceof PausedState) {
            PausedState pausedState = (PausedState) trackingState;
            liveTrackingViewModel.getClass();
            liveTrackingViewModel.setTrackingJob(kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(liveTrackingViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FragmentHolder(liveTrackingViewModel, pausedState.getParticipant(), null)));
            return kotlin.Unit.INSTANCE;
        } else if (!(trackingState instanceof FinishedParticipantState)) {
            return kotlin.Unit.INSTANCE;
        } else {
            FinishedParticipantState finishedParticipantState = (FinishedParticipantState) trackingState;
            final Participant participant = finishedParticipantState.getParticipant();
            // Unlike the other branches, this one launches no job and leaves the stored tracking
            // job unchanged. The result is written straight to the selected participant data.
            final String timerText = participant.time();
            final progress.ParticipantProgressInfo stats = participant.progressInfo(null);
            // Finished carries the participant's final time text and progress.
            liveTrackingViewModel.getSelectedParticipantData().setValue(new Finished(timerText, stats));
            return kotlin.Unit.INSTANCE;
        }
    }
}
