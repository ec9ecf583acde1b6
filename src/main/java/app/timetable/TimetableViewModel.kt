package app.timetable

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.events.MapEventsUpdate
import app.events.RaceLocation
import app.model.EventType
import nu.veldezo.event_core.data.model.Race
import app.race.RoleSelectionHandler
import app.repository.RaceRepository
import app.repository.VideoRepository
import app.settings.units.MultiActionLambda
import app.shortcut.MapperFunction
import app.coroutines.SwitchAdapter
import app.event.ui.ReceiverDispatcher
import app.base.ViewModelBase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class TimetableViewModel(
    val context: Context,
    val raceRepository: RaceRepository,
    val timetableRepository: VideoRepository,
    val preferences: RoleSelectionHandler
) : ViewModelBase() {
    
    val timetableEvents = MutableStateFlow<Any?>(null)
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
    @Suppress("UNCHECKED_CAST")
    val selectedRace = selectedRaceId.switchMap(MultiActionLambda(27, this) as (Long) -> LiveData<Race?>)
    /**
     * Same instance as isLoading, not a copy.
     */
    val loadingState = isLoading
    val raceName = selectedRace.map(MapperFunction(17))
    val raceDate = selectedRace.map(MapperFunction(18))
    val raceLocation = selectedRace.map(MapperFunction(19))

    /**
     * Stays null until loadPoiCache first sets it.
     */
    val mapEvents = MutableStateFlow<MapEventsUpdate?>(null)
    val mapEventsLiveData = mapEvents.asLiveData()

    /** Sets selectedRaceId to the race the screen is opened for (TimetableFragment.onCreate). */
    val raceStateRequest = RaceStateRequest(selectedRaceId)

    // What TimetableFragment observes, under its names: the view model's sources that nothing else
    // reads.
    /** raceName; the fragment's observer of it does nothing (MapperFunction 16). */
    val profileLiveData get() = raceName
    /** loadingState; observed through FragmentResultHandler 18. */
    val permissionRequestLiveData get() = loadingState
    /** raceLocation, the timetable rows, which the fragment hands to its list (FragmentLambda 4). */
    val startTrackingFailedEvent get() = raceLocation
    /** mapEventsLiveData, the race and its highlights, drawn on the map (FragmentLambda 5). */
    val lastKnownLocationLiveData get() = mapEventsLiveData

    /** A race marker was tapped: its ticker is built for the selected race (SwitchAdapter 10). */
    fun openRaceTicker(raceId: Long) {
        SwitchAdapter(1, this, TimetableViewModel::class.java, "openRaceTicker", "openRaceTicker(J)V", 0, 10)(raceId)
    }

    /** A highlight marker was tapped (ReceiverDispatcher 1). */
    fun openHighlightTicker(type: EventType, id: Long) {
        ReceiverDispatcher(1, this)(type, id)
    }
}
