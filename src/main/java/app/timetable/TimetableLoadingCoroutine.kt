/*
 * Raises the view model's loading flag, awaits the timetable load block for one race, then clears
 * the flag.
 */
package app.timetable

import app.coroutines.CoroutineAwaiter
import app.repository.LoadTimetableBlock

suspend fun TimetableViewModel.loadTimetable(raceId: Long) {
    isLoading.setValue(true)
    CoroutineAwaiter.handleResult(CoroutineAwaiter.await(LoadTimetableBlock(timetableRepository, raceId, null)))
    isLoading.setValue(false)
}
