package app.profile

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.base.ViewModelBase
import app.event.ActiveEvent
import app.events.SingleLiveEvent
import app.media.UriBytesLoader
import events.list.AnalyticsTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.OnboardingPart
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantState
import nu.veldezo.event_core.data.model.Split
import nu.veldezo.event_core.data.model.Timeline
import nu.veldezo.event_core.feature.profile.LiveUpdate
import nu.veldezo.event_core.feature.profile.ProfileResult
import nu.veldezo.event_core.feature.profile.ProfileResults
import nu.veldezo.event_core.feature.profile.ProfileStartData
import java.time.Duration
import repository.FeedRepository
import repository.LivePassingRepository
import repository.PurchaseStore
import nu.veldezo.event_core.data.model.Profile
import repository.ProfileRepository

/**
 * View model of the profile tab (ProfileFragment) and of its child screens, which share it through
 * the parent fragment. profile drives which child is shown (ProfileObserver); the *Clicked events
 * are the hub's buttons.
 */
class ProfileViewModel(
    val profileRepository: ProfileRepository,
    val analytics: AnalyticsTracker,
    /** The active event's timeline (the profile's updates). */
    val feedRepository: FeedRepository,
    /** The profile's participant, with its race. */
    val participantRepository: PurchaseStore,
    /** The participant's laps (its split results). */
    val livePassingRepository: LivePassingRepository,
) : ViewModelBase() {

    // Every write of the stored profile emits; only a changed one reaches the screens (ProfileObserver
    // swaps the child screen on each value, and the event and global ones reload the profile).
    val profile: LiveData<Profile?> = profileRepository.profile().distinctUntilChanged()
    val stateFlow: LiveData<Profile?> = profile
    val eventState: LiveData<Event?> = ActiveEvent.eventStateFlow
    val eventStateFlow: LiveData<Event?> = ActiveEvent.eventStateFlow
    val stateObserved: LiveData<Boolean> = isLoading

    val helpClicked = SingleLiveEvent<Unit>()
    val challengesClicked = SingleLiveEvent<Unit>()
    /** The chosen event's name, or null for the events list. */
    val eventClicked = SingleLiveEvent<String?>()
    val accountClicked = SingleLiveEvent<Unit>()
    val settingsClicked = SingleLiveEvent<Boolean>()
    val photoClicked = SingleLiveEvent<Unit>()
    val qrClicked = SingleLiveEvent<Boolean>()
    val manageClicked = SingleLiveEvent<Unit>()
    val permissionSettingsClicked = SingleLiveEvent<Unit>()
    val profileSetupClicked = SingleLiveEvent<Unit>()

    /** Whether the child screen shown wants profile data (false for the anonymous tour). */
    val profileDataEnabled = MutableLiveData(false)
    /** Re-read whenever the user comes back from the app's system settings page. */
    val permissionsChecked = SingleLiveEvent<Unit>()

    /**
     * The onboarding part of the profile's event settings while an event is active, when it
     * changes: the profile hands it to the app (ProfileObserver's case 1), which opens its screen.
     * Made anew for each observer from the stored profile as it is now, so a part kept from before
     * (the setup's, while the profile screen waited in the back stack) does not open its screen again.
     */
    val onboardingPart: LiveData<OnboardingPart> get() = MediatorLiveData<OnboardingPart>().apply {
        addSource(profileRepository.profile()) { p ->
            val part = p?.eventSettings?.onboarded
            if (part != null && ActiveEvent.hasActiveEvent()) value = part
        }
    }.distinctUntilChanged()

    /** The id of the profile's participant in the active event; null without one. */
    private val participantId: LiveData<Long?> = profile.map { it?.participant?.id }.distinctUntilChanged()

    /** The profile's participant as stored (with its race), refreshed once observed. */
    private val participant: LiveData<Participant?> = participantId.switchMap { id ->
        if (id == null) MutableLiveData(null) else participantRepository.getParticipant(id)
    }

    private val laps: LiveData<List<Split>?> = participantId.switchMap { id ->
        if (id == null) MutableLiveData(null) else livePassingRepository.getLaps(id)
    }

    private val eventTimeline: LiveData<Timeline?> = eventStateFlow.switchMap { event ->
        if (event == null) MutableLiveData(null) else feedRepository.timeline(event.id)
    }

    /** The active event's updates about the profile's participant (started, finished). */
    val timeline: LiveData<List<ListUpdate>> = MediatorLiveData<List<ListUpdate>>().apply {
        val update = {
            val id = participantId.value
            value = eventTimeline.value?.updates.orEmpty().filter {
                when (it) {
                    is ListUpdate.ParticipantStarted -> it.participant.id == id
                    is ListUpdate.ParticipantFinished -> it.participant.id == id
                    else -> false
                }
            }
        }
        addSource(eventTimeline) { update() }
        addSource(participantId) { update() }
    }

    /** A live update to open in the live feed. */
    val liveUpdate = SingleLiveEvent<LiveUpdate>()

    /**
     * The participant's pause state and distances (km, the race's distance less the distance
     * covered); true [ProfileStartData.shouldHideParticipantDistance] (the distance block shown)
     * only with a participant. No downloads source: always empty.
     */
    val startData: LiveData<ProfileStartData> = participant.map { p ->
        val completed = p?.distance ?: 0.0
        val remaining = p?.race?.distance?.let { (it - completed).coerceAtLeast(0.0) } ?: 0.0
        ProfileStartData(
            isPaused = p?.state == ParticipantState.PAUSED,
            shouldHideParticipantDistance = p != null,
            distanceRemaining = remaining,
            distanceCompleted = completed,
            downloads = emptyList(),
        )
    }

    /**
     * The participant's results in the active event: each lap's time, and as final the time from
     * start to finish once finished. Hidden when there is neither.
     */
    val results: LiveData<ProfileResults> = MediatorLiveData<ProfileResults>().apply {
        val update = {
            val p = participant.value
            val start = p?.startTime
            val finish = p?.finishTime
            val final = if (p?.state == ParticipantState.FINISHED && start != null && finish != null)
                ProfileResult(Duration.between(start, finish)) else null
            val all = laps.value.orEmpty().map { ProfileResult(it.duration) }
            value = ProfileResults(all, final, all.isEmpty() && final == null)
        }
        addSource(participant) { update() }
        addSource(laps) { update() }
    }

    /** The event profile's race results; emptied outside the race (ProfileUpdateObserver case 22). */
    val raceResults = MutableLiveData<List<ProfileResult>>()

    /** Fetches the participant and its laps again, then takes their results. */
    suspend fun loadRaceResults() {
        fetchStartList(profile.value?.participant?.id)
        raceResults.value = results.value?.results.orEmpty()
    }

    /** The global profile's results: the final result of the profile's participant, if any. */
    val allResults: LiveData<List<ProfileResult>> = results.map { listOfNotNull(it.final) }

    /** Fetches the active event's timeline. */
    fun fetchTimelineData() {
        viewModelScope.launch { fetchTimeline() }
    }

    /** Fetches the profile's participant and its laps. */
    fun fetchStartListData() {
        viewModelScope.launch { fetchStartList(profile.value?.participant?.id ?: profileRepository.getProfile()?.participant?.id) }
    }

    private suspend fun fetchTimeline() {
        if (ActiveEvent.hasActiveEvent()) feedRepository.fetchTimeline(ActiveEvent.getEventId())
    }

    private suspend fun fetchStartList(id: Long?) {
        if (id == null) return
        participantRepository.fetchParticipant(id)
        livePassingRepository.refreshLaps(id)
    }

    fun toggleProfileData(shouldFetchData: Boolean) {
        profileDataEnabled.value = shouldFetchData
        if (shouldFetchData) reload()
    }

    /** The running reload: the global profile asks for one twice as its view is made (toggleProfileData, load). */
    private var reloading: Job? = null

    /** Fetches the profile, the timeline and the start list, unless a reload is running already. */
    fun reload() {
        if (reloading?.isActive == true) return
        reloading = viewModelScope.launch {
            startLoading()
            val fetched = profileRepository.fetchProfile(true).data
            fetchTimeline()
            fetchStartList((fetched ?: profile.value)?.participant?.id)
            stopLoading()
        }
    }

    fun load() = reload()

    /** Fetches the profile again and then runs onDone (ProfileResultListener after register/login). */
    fun refreshProfile(force: Boolean, onDone: () -> Any?) {
        viewModelScope.launch {
            startLoading()
            profileRepository.fetchProfile(force)
            stopLoading()
            onDone()
        }
    }

    fun checkPermissions() {
        permissionsChecked.value = Unit
    }

    /** Uploads the picked image as the profile image; the stored profile then shows it. */
    fun uploadImage(uri: Uri) {
        viewModelScope.launch {
            startLoading()
            UriBytesLoader(uri).load()?.let { profileRepository.uploadAvatar(it) }
            stopLoading()
        }
    }

    suspend fun logout() {
        startLoading()
        profileRepository.logout()
        stopLoading()
    }
}
