/*
 * Holds the tracking screen's state. init validates the navigation arguments, then builds LiveData
 * and flow chains hanging off raceId, selectedParticipantIdSource, selectedPoiSource and
 * mapViewModeSource, and starts its coroutines. The select methods only write those sources and
 * inform mapController, and the derived values follow through the chains. Property initializers
 * above init run before it, so the coroutines launched near the end of init see every field
 * assigned. The initial race is selected last, so the chains already exist when raceId first gets
 * a value.
 */
package app.tracking

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import nu.veldezo.event_core.data.model.Race
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.common.CombinedValueFunction
import app.dispatch.FunctionObserverAdapter
import app.common.MediatorValueSetter
import app.event.ActiveEvent
import app.livedata.LiveDataCombiners
import app.map.MapController
import prefs.Preferences
import app.race.RoleSelectionHandler
import app.repository.LivePassingRepository
import app.repository.ParticipantsRepository
import app.repository.ProfileRepository
import app.repository.RaceRepository
import app.repository.WeatherRepository
import app.signal.Signal
import app.util.Extensions
import app.timeline.DispatchingSupplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.feature.tracking.MapViewMode
import nu.veldezo.event_core.global.Feature
import weather.WeatherForecastState
import java.util.Date

class TrackingViewModel(
    handle: SavedStateHandle,
    val context: Context,
    val profileRepository: ProfileRepository,
    val participantsRepository: ParticipantsRepository,
    val raceRepository: RaceRepository,
    val livePassingRepository: LivePassingRepository,
    val weatherRepository: WeatherRepository,
    val mapController: MapController,
    val eventNavigator: RoleSelectionHandler,
) : BaseViewModel() {

    var saveJob: Job? = null
    var introShown = false
    var pendingJob: Job? = null
    /** The refresh loop's job (pendingJob), set once DispatchingSupplier 2 has launched it. */
    var trackingJob: Job? by ::pendingJob

    /** The map's refresh loop (LocationRefreshLoop), which DispatchingSupplier 2 launches once. */
    suspend fun startTracking() = LocationRefreshLoop(this)(viewModelScope)

    /**
     * enabled is always true, and createdAt is the construction time in milliseconds from
     * Date().time.
     */
    val enabled: Boolean
    val scope: CoroutineScope
    val createdAt: Long

    /**
     * A mediator over a source that starts false and is set true in init only when the intro block
     * records a new event id.
     */
    val trackingIntroVisible: LiveData<*>

    val refreshTrigger: Signal
    /**
     * refreshEvents is the same Signal object as refreshTrigger.
     */
    val refreshEvents: Signal

    val selectedParticipantIdSource: MutableLiveData<Long?>
    /**
     * selectedParticipantId is the same object as selectedParticipantIdSource; participantId is a
     * mediator fed from it through MediatorValueSetter.
     */
    val selectedParticipantId: MutableLiveData<Long?>
    val participantId: MediatorLiveData<Long?>

    /**
     * Stays without a value until selectRace receives an id above -1.
     */
    val raceId: MutableLiveData<Long>

    /**
     * The race that is currently being viewed
     */
    val race: LiveData<*>
    val raceSummary: LiveData<*>

    val participantList: ArrayList<Any?>

    val selectedPoiSource: MutableLiveData<Poi?>
    val showIntro: MutableLiveData<Boolean>
    /**
     * Combines showIntro, a race-derived pair reduced by CombinedValueFunction(27) and the
     * selected POI, maps them with CombinedValueFunction(28) and drops repeated values.
     */
    val showMap: LiveData<*>

    val mapViewModeSource: MutableStateFlow<MapViewMode?>
    /**
     * mapViewModeSource starts null; mapViewModeFlow feeds isLoading, isFollowing and
     * liveParticipantId.
     */
    val mapViewModeFlow: LiveData<MapViewMode?>

    val isLoading: LiveData<*>
    val isFollowing: LiveData<*>

    /**
     * Get the current race state
     */
    val raceState: LiveData<*>

    val participantCache: LinkedHashMap<Any?, Any?>

    val livePassings: Flow<*>
    val participantSelection: LiveData<*>
    val liveParticipantId: LiveData<*>
    val visibleParticipants: LiveData<*>

    val poiSource: MutableStateFlow<Poi?>
    val poiFlow: StateFlow<Poi?>

    val pendingSelectionSource: MutableStateFlow<Any?>
    val pendingSelection: StateFlow<Any?>

    val mapModeSource: MutableStateFlow<MapViewMode>
    val mapModeFlow: StateFlow<MapViewMode>

    /**
     * The second source of the map screen, null until set: the RaceSummary of the selected race
     * (RaceSaveCoroutine) or a TypedEvent (ReceiverDispatcher 3).
     */
    val mapViewModeSource2 = MutableStateFlow<Any?>(null)
    /** The same ticker source, under the name ActionDispatcher 26 and 27 close it by. */
    val mapViewModeSource1 get() = mapViewModeSource2

    /** The race being viewed, as SwitchAdapter 12 reads it. */
    @Suppress("UNCHECKED_CAST")
    val selectedRace get() = race as LiveData<Race?>

    /** The race weather of the weather card (TrackingWeatherCard), loaded by WeatherJob; null until then. */
    val raceWeather = MutableStateFlow<WeatherForecastState?>(null)

    /** Timing-loop and POI markers shown; toggled by the markers button (TrackingMapClickListener 3). */
    val showMarkers = MutableLiveData<Boolean>()
    /** The POIs shown and the POI of poiFlow, as TrackingComposeContent reads them. */
    val showPointOfInterest: LiveData<Boolean> get() = showMarkers
    val pointOfInterest get() = poiFlow

    /** The race and participant the screen was opened on (a push's participant); null without them. */
    val openedParticipant: Pair<Long?, Long?>? = if (handle.contains("participantId")) handle.get<Long>("raceId") to handle.get<Long>("participantId") else null

    /** A participant's details are open; a tap on the card area closes them (NoSelection). */
    var detailsOpen = false
    val selectedStats = MutableLiveData<Any?>()

    /** The same tap refreshes the race when no details are open. */
    var raceRefreshEnabled = true

    init {
        enabled = true
        val containsParticipantId = handle.contains("participantId")
        // -1 marks a missing raceId: an absent key leaves -1, which becomes null below, so
        // selectRace is skipped, while a raceId of 42 reaches selectRace(42). Keys present with
        // null values throw before scope or any LiveData is set up.
        var raceIdArgument: Long? = -1L
        if (containsParticipantId && handle.get<Long>("participantId") == null) {
            throw IllegalArgumentException("Argument \"participantId\" of type long does not support null values")
        }
        if (handle.contains("raceId")) {
            raceIdArgument = handle.get<Long>("raceId")
            if (raceIdArgument == null) {
                throw IllegalArgumentException("Argument \"raceId\" of type long does not support null values")
            }
        }
        if (handle.contains("isFromTile") && handle.get<Boolean>("isFromTile") == null) {
            throw IllegalArgumentException("Argument \"isFromTile\" of type boolean does not support null values")
        }
        scope = viewModelScope
        createdAt = Date().time
        if (raceIdArgument == -1L) {
            raceIdArgument = null
        }
        val profile = profileRepository.profile()
        val introVisibleSource = MutableLiveData(false)
        trackingIntroVisible = Extensions.toMediator(introVisibleSource)
        refreshTrigger = Signal(1)
        refreshEvents = refreshTrigger
        selectedParticipantIdSource = MutableLiveData()
        selectedParticipantId = selectedParticipantIdSource
        val participantIdMediator = MediatorLiveData<Long?>()
        val valueSetter = MediatorValueSetter(participantIdMediator, 9)
        participantIdMediator.addSource(selectedParticipantId, FunctionObserverAdapter(valueSetter, 2))
        participantId = participantIdMediator
        raceId = MutableLiveData()
        // Each new raceId switches to a fresh race source, and equal consecutive races are
        // dropped; raceSummary and part of showMap are derived from it.
        race = raceId.switchMap { RaceLiveFunction(this, 4)(it) as LiveData<Any?> }.distinctUntilChanged()
        raceSummary = race.map(LiveUiFunction(4))
        participantList = ArrayList()
        selectedPoiSource = MutableLiveData()
        val visible = true
        showIntro = MutableLiveData(visible)
        showMap = LiveDataCombiners.combineLatest3(
            showIntro,
            LiveDataCombiners.combineLatest(
                raceId.switchMap { RaceLiveFunction(this, 5)(it) as LiveData<Any?> },
                race.map(LiveUiFunction(5)),
            ).map(CombinedValueFunction(27)),
            selectedPoiSource,
        ).map(CombinedValueFunction(28)).distinctUntilChanged()
        mapViewModeSource = MutableStateFlow(null)
        mapViewModeFlow = mapViewModeSource.asLiveData()
        // raceId is deduplicated before switchMap, so setting the same id again does not restart
        // the participants source.
        val raceParticipants = raceId.distinctUntilChanged()
            .switchMap { RaceLiveFunction(this, 0)(it) as LiveData<Any?> }
            .distinctUntilChanged()
        // Loading combines the participants with the map view mode and is debounced by 250L on
        // viewModelScope.
        isLoading = Extensions.debounce(
            LiveDataCombiners.combineLatest(raceParticipants, mapViewModeFlow).map(CombinedValueFunction(29)),
            viewModelScope,
            250L,
        )
        isFollowing = mapViewModeFlow.map(LiveUiFunction(0))
        // raceState comes from the repository alone and does not follow raceId.
        raceState = raceRepository.raceState().distinctUntilChanged()
        val raceLivePassings = raceId.switchMap { RaceLiveFunction(this, 1)(it) as LiveData<Any?> }
        participantCache = LinkedHashMap()
        // Passings combine the race with its live passings, are debounced by 300L and turned into
        // a flow; visibleParticipants turns that flow back into LiveData.
        livePassings = Extensions.debounce(
            LiveDataCombiners.combineLatest(race, raceLivePassings).map(LiveUiFunction(2)),
            viewModelScope,
            300L,
        ).asFlow()
        participantSelection = LiveDataCombiners.combineLatest(profile, race).map(RaceLiveFunction(this, 2))
        // Keeps only the participantId element of the pair it combines with the map view mode.
        liveParticipantId = LiveDataCombiners.combineLatest(participantId, mapViewModeFlow).map { (it as Pair<*, *>).first }
        visibleParticipants = LiveDataCombiners.combineLatest(raceParticipants, livePassings.asLiveData())
            .map(RaceLiveFunction(this, 3))
        poiSource = MutableStateFlow(null)
        poiFlow = poiSource.asStateFlow()
        pendingSelectionSource = MutableStateFlow(null)
        pendingSelection = pendingSelectionSource.asStateFlow()
        // mapModeSource starts at TOP_DOWN, the same mode selectTile sets on mapController.
        mapModeSource = MutableStateFlow(MapViewMode.TOP_DOWN)
        mapModeFlow = mapModeSource.asStateFlow()
        // TrackingInitJob and the DispatchingSupplier call run here, after every property is
        // assigned, since both receive this.
        viewModelScope.launch(block = TrackingInitJob(this, null))
        DispatchingSupplier(2, this)()
        // Without the weather feature, WeatherJob is not launched here and raceWeather keeps its
        // null start value.
        if (Feature.WEATHER.isEnabled()) {
            viewModelScope.launch(block = WeatherJob(this, null))
        }
        // The intro check runs when the route feature is off or live tracking is on.
        if (!Feature.ROUTE.isEnabled() || Feature.LIVE_TRACKING.isEnabled()) {
            // Show the tracking intro once per event and remember that it was shown
            val shownEventIds = Preferences.trackingIntroShownEventIds().toMutableList()
            if (!shownEventIds.contains(ActiveEvent.getEventId())) {
                shownEventIds.add(ActiveEvent.getEventId())
                val editor = Preferences.defaultPreferences.edit()
                // Ids are stored joined by semicolons: stored 3 and 7 plus the current 9 are
                // written as 3;7;9 under tracking_intro_shown, and the intro is made visible only
                // on that first visit.
                val joined = shownEventIds.joinToString(";")
                Extensions.put(editor, "tracking_intro_shown" to joined)
                editor.apply()
                introVisibleSource.value = visible
            }
        }
        if (raceIdArgument != null) {
            selectRace(raceIdArgument)
        }
    }

    /**
     * Feeds showMap; null clears the selected POI.
     */
    fun selectPoi(
        event: Poi?,
    ) {
        selectedPoiSource.value = event
    }

    /**
     * Ids of -1 and below are ignored; a valid id is saved to Preferences before raceId changes.
     */
    fun selectRace(raceId: Long) {
        if (raceId > -1) {
            Preferences.saveRaceId(raceId)
            this.raceId.value = raceId
        }
    }

    /**
     * The early return compares the raw argument, so -1 while nothing is selected does not match
     * null: mapController then gets null and the source is set to null again. Otherwise -1 becomes
     * null for both, and mapController is told before the source changes.
     */
    fun selectParticipant(participantId: Long?) {
        if (participantId == selectedParticipantId.value) {
            return
        }

        this.mapController.setSelectedParticipant(participantId?.takeIf { it != -1L })

        selectedParticipantIdSource.value = participantId?.takeUnless { it == -1L }
    }

    /**
     * Unlike selectParticipant, a null or -1 id changes nothing, the id is set even when already
     * selected, and mapController gets the TOP_DOWN view mode instead of the participant.
     */
    fun selectTile(
        participantId: Long?,
    ) {
        val participantId = participantId
            ?.takeIf { it != -1L }
            ?: return

        selectedParticipantIdSource.value = participantId
        this.mapController.setViewMode(MapViewMode.TOP_DOWN)
    }
}
