/*
 * Two coroutine bodies for the timetable view model that each make one suspend call for a given
 * race: one refreshes that race's timetable, the other loads it.
 */
package app.timetable

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Refreshes the timetable of [raceId] (TimetableFragment.onCreate). */
class RaceTimetableRefreshCoroutine(
    val viewModel: TimetableViewModel,
    val raceId: Long,
    val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used; the body finishes when the view model's call returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshRaceTimetable(raceId)
    }
}

/** Loads the timetable of [raceId] (TimetableFragment.onCreate). */
class TimetableLoadingCoroutine(
    val viewModel: TimetableViewModel,
    val raceId: Long,
    val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The body ends once loadTimetable returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadTimetable(raceId)
    }
}
