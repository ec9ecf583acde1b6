package app.timetable

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Race

/**
 * What selectedRace switches to for [raceId]: loadTimetable is launched and the stored race is
 * returned at once, without waiting for the load.
 */
fun TimetableViewModel.selectedRaceSource(raceId: Long): LiveData<Race?> {
    viewModelScope.launch { loadTimetable(raceId) }
    return raceRepository.getRace(raceId)
}
