package app.event.ui

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.base.ViewModelBase
import app.coroutines.SwitchAdapter
import app.model.EventType
import app.race.RoleSelectionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.tracking.MapViewMode
import repository.ProfileRepository
import repository.PurchaseStore
import repository.RaceRepository
import repository.WeatherRepository

/**
 * Screen state of the route map (RouteMapFragment): the races and the selected race with its
 * points of interest, the view mode, the selected POI and the map events the fragment handles.
 */
class RouteMapViewModel(
    val handle: SavedStateHandle,
    val context: Context,
    val profileRepository: ProfileRepository,
    val purchaseStore: PurchaseStore,
    val raceRepository: RaceRepository,
    val weatherRepository: WeatherRepository,
    /** Analytics of the screen; the fragment sends through its sender. */
    val analyticsTracker: RoleSelectionHandler,
) : ViewModelBase() {

    /** Id of the selected race; written by selectRace. */
    val raceId = MutableLiveData<Long>()

    /** The stored races of the event, drawn on the map. */
    val races: LiveData<List<Race>> = raceRepository.getRaces()

    /** The selected race; null until a race is selected or when the id is not stored. */
    val selectedRace: LiveData<Race?> = raceId.switchMap { raceRepository.getRace(it) }.distinctUntilChanged()

    /** The selected race as the map draws it (RouteMapObserver 0). */
    val trackingSource: LiveData<Race?> get() = selectedRace

    /** Title of the race selection item: the selected race's name (RouteMapObserver 1). */
    val tickerEvent: LiveData<String?> = selectedRace.map { it?.name }

    /** Points of interest of the selected race, drawn as highlights. */
    val highlights: LiveData<List<Poi>> = raceId.switchMap { raceRepository.getPoiCache(it) }.map { it?.pois.orEmpty() }

    /** The POI picked in the POI sheet (result key_selected_poi). */
    val selectedPoi = MutableLiveData<Poi?>()

    /** CHASE follows the user's position; TOP_DOWN fits the selected race. */
    val mapViewModeState = MutableStateFlow(MapViewMode.TOP_DOWN)
    val mapViewMode: StateFlow<MapViewMode> get() = mapViewModeState
    val viewMode: StateFlow<MapViewMode> get() = mapViewModeState

    /** State of the map as the overlay shows it; stays null until a state is published. */
    val mapState = MutableLiveData<Any?>()

    /** The selected race and POI as the camera follows them (RouteMapUpdateHandler 0 and 2). */
    val routeUpdates: LiveData<Race?> get() = selectedRace
    val mapUpdates: LiveData<Poi?> get() = selectedPoi

    /**
     * The ticker of the tapped marker: a RaceLocation of a race or a TypedEvent of a highlight.
     * Closing the ticker resets it to null (ActionDispatcher 4 and 5, under the name mapEvent).
     */
    val selectionEvents = MutableStateFlow<Any?>(null)
    val mapEvent: MutableStateFlow<Any?> get() = selectionEvents
    val mapEventsFlow = EventFlowHolder(selectionEvents)

    /** Negative ids (no selection in the result bundle) are ignored. */
    fun selectRace(raceId: Long) {
        if (raceId > -1) {
            this.raceId.value = raceId
        }
    }

    /** A race marker was tapped: its ticker is built for the selected race (SwitchAdapter 3). */
    fun openRaceTicker(raceId: Long) {
        SwitchAdapter(1, this, RouteMapViewModel::class.java, "openRaceTicker", "openRaceTicker(J)V", 0, 3)(raceId)
    }

    /** A highlight marker was tapped (ReceiverDispatcher 0). */
    fun openHighlightTicker(type: EventType, id: Long) {
        ReceiverDispatcher(0, this)(type, id)
    }

    /** Read-only view of an event flow, collected by the fragment while started. */
    class EventFlowHolder(val flow: StateFlow<Any?>)
}
