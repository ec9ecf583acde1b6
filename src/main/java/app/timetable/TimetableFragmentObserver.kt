package app.timetable

import app.participantdetail.LiveDataObserver
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.timetable.TimetableFragment

suspend fun TimetableFragment.observeTimetable(scope: CoroutineScope) {
    // The observer is registered only after awaitInit returns.
    awaitInit()
    Bd.B_2.n(scope)
    this.viewModel.raceDate.e(this.viewLifecycleOwner, LiveDataObserver(TimetableObserverFunction(this, 3), 22))
}
