package app.timetable

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.timetable.TimetableFragment

/** Starts observing the timetable once the fragment is set up (TimetableFragment.onViewCreated). */
class TimetableFragmentObserver(
    val fragment: TimetableFragment,
    val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.observeTimetable(scope)
    }
}
