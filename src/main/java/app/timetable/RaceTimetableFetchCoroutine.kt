/*
 * Awaits a timetable fetch block for one race and passes its result to
 * CoroutineAwaiter.handleResult.
 */
package app.timetable

import app.coroutines.CoroutineAwaiter
import app.repository.FetchTimetableBlock

suspend fun TimetableViewModel.fetchRaceTimetable(raceId: Long) {
    CoroutineAwaiter.handleResult(CoroutineAwaiter.await(FetchTimetableBlock(raceRepository, raceId, null)))
}
