package app.timetable

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.events.MapEventsUpdate
import app.events.RaceLocation
import app.race.RoleSelectionHandler
import app.repository.RaceRepository
import app.repository.VideoRepository
import app.base.ViewModelBase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class TimetableViewModel(
    val context: Context,
    val raceRepository: RaceRepository,
    val timetableRepository: VideoRepository,
    val preferences: RoleSelectionHandler
) : ViewModelBase() {
    
    val timetableEvents = MutableStateFlow<RaceLocation?>(null)
    val timetableEventsFlow = timetableEvents.asStateFlow()
    
    val selectedRaceId = MutableLiveData<Long>()
    /**
     * Starts true, so loading shows until loadTimetable sets it false.
     */
    override val isLoading = MutableLiveData<Boolean>(true)

    /**
     * raceName, raceDate and raceLocation all derive from selectedRace, which derives from
     * selectedRaceId.
     */
    val selectedRace = selectedRaceId.switchMap { selectedRaceSource(it) }
    /**
     * Same instance as isLoading, not a copy.
     */
    val loadingState = isLoading
    val raceName = selectedRace.map(::timetableRaceName)
    val raceDate = selectedRace.map(::timetableRaceRoute)
    val raceLocation = selectedRace.map(::timetableRows)

    /**
     * Stays null until loadPoiCache first sets it.
     */
    val mapEvents = MutableStateFlow<MapEventsUpdate?>(null)
    val mapEventsLiveData = mapEvents.asLiveData()
}
