package app.tracking;

import java.time.ZonedDateTime;

import nu.veldezo.event_core.data.model.Participant;

public final class TrackingCoroutine extends kc.j_2 implements sc.n_2 {
    public final TrackingState $state;
    public final LiveTrackingViewModel this$0;

    public TrackingCoroutine(TrackingState trackingState, LiveTrackingViewModel liveTrackingViewModel, ic.d_2 continuation) {
        super(2, continuation);
        this.$state = trackingState;
        this.this$0 = liveTrackingViewModel;
    }

    @Override
    public final ic.d_2 create(Object obj, ic.d_2 continuation) {
        return new TrackingCoroutine(this.$state, this.this$0, continuation);
    }

    /**
     * Runs the body of a fresh copy once and always returns unit, discarding the body's result.
     * The body has no suspension point.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        TrackingCoroutine coroutine = (TrackingCoroutine) create((Bd.z_2) obj, (ic.d_2) obj2);
        ec.p_2 unit = ec.p_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        yc.E_2.F(obj);
        // The state type decides the work. Not-started launches a countdown to race.startTime;
        // started and paused both launch FragmentHolder for the participant; finished posts a
        // Finished value; any other state does nothing.
        final TrackingState trackingState = this.$state;
        boolean notStarted = trackingState instanceof RaceNotStartedState;
        final LiveTrackingViewModel liveTrackingViewModel = this.this$0;
        if (notStarted) {
            ZonedDateTime zonedDateTime = ((RaceNotStartedState) trackingState).race.startTime;
            liveTrackingViewModel.getClass();
            // Each launch overwrites trackingJob with the new job. The finished and unknown
            // branches leave it untouched.
            liveTrackingViewModel.trackingJob = Bd.B_2.A(androidx.lifecycle.t0_2.m(liveTrackingViewModel), null, null, new CountdownCoroutine(zonedDateTime, liveTrackingViewModel, null), 3);
            return ec.p_2.a;
        } else if (trackingState instanceof StartedState) {
            StartedState startedState = (StartedState) trackingState;
            liveTrackingViewModel.getClass();
            liveTrackingViewModel.trackingJob = Bd.B_2.A(androidx.lifecycle.t0_2.m(liveTrackingViewModel), null, null, new FragmentHolder(liveTrackingViewModel, startedState.participant, null), 3);
            return ec.p_2.a;
        } else if (trackingState instanceof PausedState) {
            PausedState pausedState = (PausedState) trackingState;
            liveTrackingViewModel.getClass();
            liveTrackingViewModel.trackingJob = Bd.B_2.A(androidx.lifecycle.t0_2.m(liveTrackingViewModel), null, null, new FragmentHolder(liveTrackingViewModel, pausedState.participant, null), 3);
            return ec.p_2.a;
        } else if (!(trackingState instanceof FinishedParticipantState)) {
            return ec.p_2.a;
        } else {
            FinishedParticipantState finishedParticipantState = (FinishedParticipantState) trackingState;
            final Participant participant = finishedParticipantState.participant;
            final boolean finished = Participant.isFinished(participant);
            final String name = Participant.formatName$default(participant, null, 3);
            // Finished carries the participant's finished flag and formatted name.
            liveTrackingViewModel.selectedParticipantData.k(new Finished(finished, name));
            return ec.p_2.a;
        }
    }
}
