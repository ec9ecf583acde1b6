/*
 * Awaits a timetable refresh block for one race and passes its result to
 * CoroutineAwaiter.handleResult.
 */
package app.timetable

import app.coroutines.CoroutineAwaiter
import app.repository.RefreshTimetableBlock

suspend fun TimetableViewModel.refreshRaceTimetable(raceId: Long) {
    CoroutineAwaiter.handleResult(CoroutineAwaiter.await(RefreshTimetableBlock(raceRepository, raceId, null)))
}
