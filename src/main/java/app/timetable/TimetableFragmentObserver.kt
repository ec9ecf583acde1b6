/*
 * Waits until the fragment's init completes, and stops if the scope was cancelled meanwhile. It
 * then observes the view model's race date for as long as the fragment's view lifecycle lasts.
 */
package app.timetable

import app.dispatch.FunctionObserverAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import nu.veldezo.event_core.feature.timetable.TimetableFragment

suspend fun TimetableFragment.observeTimetable(scope: CoroutineScope) {
    awaitInit()
    scope.ensureActive()
    this.viewModel.raceDate.observe(this.viewLifecycleOwner, FunctionObserverAdapter(TimetableObserverFunction(this, 3), 22))
}
