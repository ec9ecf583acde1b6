/*
 * Click handler that starts GPS tracking from the tracking map. It always logs an analytics event
 * first. Only when a participant is selected, the view model's getElapsedTime holds a race, and
 * that race has at least one timing loop does it launch GpsPassingCoroutine in the view model
 * scope, passing the first loop, the flag and three callbacks bound to the fragment. Otherwise the
 * click only logs.
 */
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

    @Override
    public final Object invoke() {
        TrackingMapFragment trackingMapFragment = this.fragment;
        LiveTrackingViewModel viewModel = trackingMapFragment.getLiveTrackingViewModel();
        // The two TrackingGpsAction objects (kinds 0 and 9) and the ErrorHandler (19) are all
        // bound to the fragment. The coroutine gets kind 9 before the flag and kind 0 and the
        // handler after it, so argument order matters.
        TrackingGpsAction trackingFragmentAction = new TrackingGpsAction(0, trackingMapFragment);
        TrackingGpsAction trackingFragmentAction2 = new TrackingGpsAction(9, trackingMapFragment);
        ErrorHandler errorHandler = new ErrorHandler(trackingMapFragment, 19);
        boolean flag = this.flag;
        RoleSelectionHandler roleSelectionHandler = viewModel.getClock();
        roleSelectionHandler.getClass();
        // The event is sent before any check, so every click is counted even when nothing is
        // launched.
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("live_tracking_click_gps_start", new AnalyticsParams());
        roleSelectionHandler.getSender().send(analyticsEvent);
        Participant participant = (Participant) viewModel.getSelectedParticipant().getValue();
        if (participant != null) {
            Race race = (Race) viewModel.getElapsedTime().getValue();
            if (race != null) {
                // Only the first timing loop is used. An empty loop list ends here with no
                // coroutine started and no handler called.
                TimingLoop timingLoop = (TimingLoop) kotlin.collections.CollectionsKt.firstOrNull(race.getTimingLoops());
                if (timingLoop != null) {
                    // The job runs in viewModelScope, so it is cancelled when the view model is
                    // cleared, not when the fragment goes away.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GpsPassingCoroutine(viewModel, participant, race, timingLoop, trackingFragmentAction2, flag, trackingFragmentAction, errorHandler));
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
