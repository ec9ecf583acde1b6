package app.tracking;

import analytics.AnalyticsEvent;
import tracking.AnalyticsParams;
import app.race.RoleSelectionHandler;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.TimingLoop;
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment;

public final class GpsStartAction implements kotlin.jvm.functions.Function0 {
    public final TrackingMapFragment fragment;
    public final boolean flag;

    public GpsStartAction(TrackingMapFragment trackingMapFragment, boolean flag) {
        this.fragment = trackingMapFragment;
        this.flag = flag;
    }

    /**
     * The analytics event is sent on every call, before any check, so it is logged even when
     * nothing starts.
     */
    @Override
    public final Object invoke() {
        kotlin.reflect.KProperty[] properties = TrackingMapFragment.$$delegatedProperties;
        TrackingMapFragment trackingMapFragment = this.fragment;
        LiveTrackingViewModel viewModel = trackingMapFragment.getViewModel();
        // Both fragment actions and the error handler are built on every call. The coroutine
        // receives removeLocationUpdates before flag and showRestartRaceDialog after it.
        TrackingFragmentAction trackingFragmentAction = new TrackingFragmentAction(0, trackingMapFragment, TrackingMapFragment.class, "showRestartRaceDialog", "showRestartRaceDialog()V", 0, 0);
        TrackingFragmentAction trackingFragmentAction2 = new TrackingFragmentAction(0, trackingMapFragment, TrackingMapFragment.class, "removeLocationUpdates", "removeLocationUpdates()V", 0, 1);
        ErrorHandler errorHandler = new ErrorHandler(trackingMapFragment, 19);
        boolean flag = this.flag;
        RoleSelectionHandler roleSelectionHandler = viewModel.roleSelectionHandler;
        roleSelectionHandler.getClass();
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("live_tracking_click_gps_start", new AnalyticsParams());
        roleSelectionHandler.sender.send(analyticsEvent);
        Participant participant = (Participant) viewModel.participant.getValue();
        // The coroutine starts only when the participant, the race and the timing loop taken from
        // race.timingLoops are all non-null; otherwise the call ends silently.
        if (participant != null) {
            Race race = (Race) viewModel.elapsedTime.getValue();
            if (race != null) {
                TimingLoop timingLoop = (TimingLoop) kotlin.collections.CollectionsKt.firstOrNull(race.timingLoops);
                if (timingLoop != null) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GpsPassingCoroutine(viewModel, participant, race, timingLoop, trackingFragmentAction2, flag, trackingFragmentAction, errorHandler, null));
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
