package app.timetable

import android.content.Context
import androidx.lifecycle.Z_2
import androidx.lifecycle.t0_2
import app.events.MapEventsUpdate
import app.events.RaceLocation
import app.race.RoleSelectionHandler
import app.repository.RaceRepository
import app.repository.VideoRepository
import app.settings.units.MultiActionLambda
import app.shortcut.MapperFunction
import app.viewmodel.ViewModelBase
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
    
    val selectedRaceId = Z_2<Long>()
    /**
     * Starts true, so loading shows until loadTimetable sets it false.
     */
    val isLoading = Z_2<Boolean>(true)

    /**
     * raceName, raceDate and raceLocation all derive from selectedRace, which derives from
     * selectedRaceId.
     */
    val selectedRace = t0_2.u(selectedRaceId, MultiActionLambda(27, this))
    /**
     * Same instance as isLoading, not a copy.
     */
    val loadingState = isLoading
    val raceName = t0_2.o(selectedRace, MapperFunction(17))
    val raceDate = t0_2.o(selectedRace, MapperFunction(18))
    val raceLocation = t0_2.o(selectedRace, MapperFunction(19))

    /**
     * Stays null until loadPoiCache first sets it.
     */
    val mapEvents = MutableStateFlow<MapEventsUpdate?>(null)
    val mapEventsLiveData = t0_2.b(mapEvents)
}
