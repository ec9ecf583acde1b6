package app.main

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.event.ActiveEvent
import app.events.SingleLiveEvent
import app.race.RoleSelectionHandler
import chat.ChatViewHolderFactory
import com.squareup.moshi.Moshi
import kotlinx.coroutines.launch
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Event
import android.content.Context
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.NotificationAction
import nu.veldezo.event_core.data.model.OnboardingPart
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.StartupState
import nu.veldezo.event_core.global.Feature
import nu.veldezo.shared.data.network.Resource
import repository.EventRepository
import repository.FeedRepository
import repository.LocationRepository
import repository.NotificationRepository
import repository.ParticipantRepository
import repository.ProfileRepository
import repository.PurchaseStore
import sources.EventLinker

/**
 * The activity-scoped view model of MainActivity, shared with its fragments through
 * activityViewModels: the startup state, the active event and the user's profile, and the one-off
 * navigation, message and dialog events that the activity carries out.
 */
class EventViewModel(
    application: Application,
    val savedStateHandle: SavedStateHandle,
    val locationRepository: LocationRepository,
    val profileRepository: ProfileRepository,
    val purchaseStore: PurchaseStore,
    val eventRepository: EventRepository,
    val feedRepository: FeedRepository,
    val notificationRepository: NotificationRepository,
    val participantRepository: ParticipantRepository,
    val eventFeed: ChatViewHolderFactory,
    val eventLinker: EventLinker,
    val moshi: Moshi,
    val analyticsTracker: RoleSelectionHandler
) : AndroidViewModel(application) {

    /**
     * Kept once loaded, so a recreated activity applies it directly instead of loading it again.
     */
    var startupState: StartupState? = null
        private set

    private val _eventChanged = MutableLiveData<Event?>()

    /** The active event after a reload that changed it. */
    val eventChanged: LiveData<Event?> = _eventChanged

    /** The event last changed to (eventChanged's value), as ClickHandler 2 opens it. */
    val event: Event? get() = eventChanged.value

    private val _profileChanged = SingleLiveEvent<Event?>()

    /** The active event, each time a reload gave a different profile. */
    val profileChanged: LiveData<Event?> = _profileChanged

    private val _rankingChanged = MutableLiveData<Unit>()

    /** Emits when a reload switched the rankings feature of the active event on or off. */
    val rankingChanged: LiveData<Unit> = _rankingChanged

    private val _liveTracking = MutableLiveData<Event?>()

    /** The active event, when a reload switched its live-tracking feature on or off. */
    val liveTracking: LiveData<Event?> = _liveTracking

    val navigationEvent = SingleLiveEvent<NavDirections>()

    val messageEvent = SingleLiveEvent<String>()

    val dialogEvent = SingleLiveEvent<DialogFragment>()

    val bottomNavigationVisible = MutableLiveData<Boolean>()

    val deepLinkEvent = SingleLiveEvent<Uri>()

    val loading = MutableLiveData<Boolean>()

    val logoutEvent = SingleLiveEvent<Unit>()

    val errorEvent = SingleLiveEvent<String>()

    /** The user's favourite events as stored, which the overview and the search list mark. */
    val events: LiveData<List<Event>> = eventRepository.eventDao.favouriteEventsCache()

    private val _updated = MutableLiveData<Event>()

    /** The active event after each reload; no value until the first reload. */
    val updated: LiveData<Event> = _updated

    /** The race selected for the rankings; kept here so it outlives the ranking screen. */
    val currentEvent = MutableLiveData<Race>()

    /** The update list of the active event's stored timeline; empty without an active event. */
    val eventUpdates: LiveData<List<ListUpdate>> = ActiveEvent.eventStateFlow.switchMap { event ->
        if (event == null) {
            MutableLiveData(emptyList())
        } else {
            feedRepository.timeline(event.id).map { it?.updates.orEmpty() }
        }
    }

    private val _profile = MutableLiveData<Profile?>()

    /** The signed-in user's profile, or null while signed out. */
    val profile: LiveData<Profile?> = _profile

    /** The user's participant in the active event, from the profile. */
    val participant: LiveData<Participant?> = _profile.map { it?.participant }

    /** The participant that the start-number sheet linked last. */
    val selectedParticipant = MutableLiveData<Participant?>()

    /** Outcome of the last profile image update sent to the server, posted by the upload. */
    val profileImageUpdateStatus = MutableLiveData<Resource<Profile>>()

    val isProfileLoading = MutableLiveData<Boolean>()

    /** The onboarding step the profile screens continue with. */
    val onboardingPart = MutableLiveData<OnboardingPart>()

    /** Name of the event chosen last, for the event web screen that opens after it. */
    val selectedEventName = MutableLiveData<String>()

    /**
     * Works out what the app opens with and hands it to [callback]: the active event when one is
     * stored and can be loaded, otherwise the events overview. The intent's extras are routed
     * by MainActivity itself, so only the stored event decides the state.
     */
    suspend fun loadStartup(intent: Intent, callback: (StartupState) -> Unit) {
        loading.value = true
        val event = reloadActiveEvent()
        loading.value = false
        val state = if (event != null) StartupState.EventApp(event) else StartupState.None
        startupState = state
        callback(state)
    }

    /** Loads the signed-in user's profile again; runs on every resume of the activity. */
    suspend fun refresh() {
        isProfileLoading.value = true
        val loaded = profileRepository.getProfile()
        isProfileLoading.value = false
        if (loaded != _profile.value) {
            _profile.value = loaded
            _profileChanged.value = ActiveEvent.eventStateFlow.value
            updateOnboardingPart(loaded)
        }
    }

    /**
     * Lets go of the profile kept for the user signed in before, and of the participant linked for
     * it, and loads the signed-in user's profile: run once a log-in's profile is fetched
     * (ProfileResultListener), so the new profile, its participant and its onboarding part are
     * handed on as after any reload.
     */
    fun clear() {
        _profile.value = null
        selectedParticipant.value = null
        viewModelScope.launch { refresh() }
    }

    /** The user's participant finished: the profile is loaded again, with the result it brought. */
    suspend fun onRaceFinished() = refresh()

    /** The analytics the main screen's helpers send through. */
    val analytics: RoleSelectionHandler get() = analyticsTracker

    /**
     * Run after each destination change; the tree says nothing of the state it refreshes, so nothing
     * is loaded. (Reloading the profile here re-opened the profile setup once it was finished, as
     * the profile screen hands on the onboarding part of the profile it still holds; reloading the
     * event re-ran its error handling on each screen.)
     */
    suspend fun refreshState() = Unit

    /** Nothing in the tree follows a granted notification permission (MainActivity ignores the grant). */
    fun onPermissionGranted() = Unit

    /** Loads the active event again and passes it to [listener] when it could be loaded. */
    fun checkEvent(listener: (Event) -> Unit) {
        viewModelScope.launch {
            reloadActiveEvent()?.let(listener)
        }
    }

    /** Loads the active event again, with the races, timeline and contact details it shows. */
    fun fetchActiveEventData() {
        viewModelScope.launch {
            reloadActiveEvent()?.let { eventFeed.fetchEventData(it.id) }
        }
    }

    /** Keeps the chosen event's name for the event web screen. */
    fun setEvent(name: String) {
        selectedEventName.value = name
    }

    /** An event chosen on the overview (SwitchAdapter 1): kept as the chosen event, as [setEvent] does. */
    fun showEvent(context: Context, event: Event) = setEvent(event.name)

    /**
     * Acts on a tapped push notification: marks it read (an id of -1 means there is none) and
     * opens the screen its action names.
     */
    fun onNotificationAction(notificationId: Long, action: NotificationAction) {
        if (notificationId != -1L) {
            viewModelScope.launch {
                notificationRepository.markAsRead(notificationId)
            }
        }
        navigationEvent.value = when (action) {
            // A started or passing participant is followed on the live-tracking map.
            is NotificationAction.OpenParticipant -> DestinationDirections(
                R.id.tracking,
                Bundle().apply {
                    putLong("participantId", action.id)
                    putLong("raceId", action.raceId)
                }
            )

            is NotificationAction.OpenParticipantResult -> DestinationDirections(
                R.id.participantDetailBottomSheetFragment,
                Bundle().apply { putLong("participantId", action.id) }
            )

            NotificationAction.OpenOfficialResults -> ActionOnlyNavDirections(R.id.action_global_ranking_list)

            is NotificationAction.OpenArticle -> DestinationDirections(
                R.id.articleBottomSheetFragment,
                Bundle().apply { putLong("articleId", action.id) }
            )
        }
    }

    /**
     * Loads the stored active event from the server and makes it the active event. Null when no
     * event is stored or it could not be loaded.
     */
    private suspend fun reloadActiveEvent(): Event? {
        val previous = ActiveEvent.eventStateFlow.value
        val event = eventLinker.linkedEvent() ?: return null
        _updated.value = event
        if (event != previous) {
            _eventChanged.value = event
        }
        if (previous == null || (Feature.LIVE_TRACKING in previous.features) != (Feature.LIVE_TRACKING in event.features)) {
            _liveTracking.value = event
        }
        if (previous == null || (Feature.RANKINGS in previous.features) != (Feature.RANKINGS in event.features)) {
            _rankingChanged.value = Unit
        }
        return event
    }

    /** Navigation straight to a destination id, with its arguments. */
    private class DestinationDirections(
        override val actionId: Int,
        override val arguments: Bundle
    ) : NavDirections
}
