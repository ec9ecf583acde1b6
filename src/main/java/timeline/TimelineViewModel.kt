package timeline

import analytics.AnalyticsEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.event.ActiveEvent
import app.events.SingleLiveEvent
import app.race.RoleSelectionHandler
import app.settings.units.MultiActionLambda
import app.shortcut.MapperFunction
import app.timeline.ProfileUpdate
import config.ConfigBridge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.Timeline
import nu.veldezo.shared.data.model.Pagination
import nu.veldezo.shared.data.network.Status
import prefs.Preferences
import repository.EventRepository
import repository.FeedRepository
import repository.NotificationRepository
import repository.ProfileRepository
import repository.PurchaseStore
import repository.TagRepository
import tracking.AnalyticsParams

/**
 * The active event's home: its timeline (header components, shortcuts and the updates, paged by
 * [pagination]), the "you and followed" strip and the race-updates switch.
 */
class TimelineViewModel(
    handle: SavedStateHandle,
    val configBridge: ConfigBridge,
    val eventRepository: EventRepository,
    private val tagRepository: TagRepository,
    private val purchaseStore: PurchaseStore,
    private val feedRepository: FeedRepository,
    private val profileRepository: ProfileRepository,
    private val notificationRepository: NotificationRepository,
    val roleSelection: RoleSelectionHandler,
) : ViewModel() {

    /** The event this timeline shows: the active one when the view model was made. */
    val eventId: Long = ActiveEvent.getEventId()

    /** Links of the last updates page loaded; a null next link means the last page is shown. */
    var pagination: Pagination? = null

    private val mutableTimeline = MutableLiveData<Timeline>()
    val timeline: LiveData<Timeline> = mutableTimeline

    val isRefreshing = MutableLiveData(false)

    /** Your profile and the participants you follow, together, for the strip. */
    val profileUpdate: LiveData<ProfileUpdate> = MediatorLiveData<ProfileUpdate>().apply {
        val profile = profileRepository.profile()
        val following = profileRepository.getFollowing(eventId)
        val update = { value = ProfileUpdate(profile.value, following.value.orEmpty()) }
        addSource(profile) { update() }
        addSource(following) { update() }
    }

    /** The race-updates switch; the fragment stores each change under "event_race_updates". */
    val raceUpdatesFlow = MutableStateFlow(Preferences.defaultPreferences.getBoolean("event_race_updates", true))

    /** The active event, as a flow the fragment collects while started (TimelineFlowCollector). */
    val eventStateHolder = EventStateHolder()

    class EventStateHolder {
        val eventStateFlow: Flow<Event?> = ActiveEvent.eventStateFlow.asFlow()
    }

    /**
     * The timeline as shown: without the participants' started, finished and selfie updates unless
     * race updates are on and live tracking is on (MapperFunction 10).
     */
    val shownTimeline: LiveData<Timeline?> = MediatorLiveData<Timeline?>().apply {
        val update = { value = MapperFunction(10)(Pair(timeline.value, raceUpdatesFlow.value)) as Timeline? }
        addSource(timeline) { update() }
        addSource(raceUpdatesFlow.asLiveData()) { update() }
    }

    /** Whether the header shows: with live participants or live tracking on (MapperFunction 12; the strip's item it ignores is not passed). */
    val headerVisible: LiveData<Boolean> = timeline.map { MapperFunction(12)(Pair(it, null)) as Boolean }

    /** Whether the updates header shows its title and switch: live tracking on and participants' updates in the timeline (MultiActionLambda 19). */
    @Suppress("UNCHECKED_CAST")
    val participantUpdatesShown: LiveData<Boolean> = timeline.switchMap { MultiActionLambda(19, null)(it) as LiveData<Boolean> }

    /** Set once the newsletter subscription succeeded: the timeline shows "subscribed" (TimelineNavHandler 6). */
    val subscribed = SingleLiveEvent<Unit>()

    /** Whether the "past event" notice shows. */
    val pastEventNoticeVisible = MutableStateFlow(false)

    init {
        reload()
    }

    /** Loads the timeline's first page again, replacing what is shown. */
    fun reload() {
        viewModelScope.launch {
            isRefreshing.value = true
            val resource = feedRepository.getTimeline(eventId)
            val timeline = resource.data
            if (resource.status == Status.SUCCESS && timeline != null) {
                pagination = timeline.pagination
                mutableTimeline.value = timeline
            }
            isRefreshing.value = false
        }
    }

    /** Appends the updates page at [url] (the last page's next link) to the timeline. */
    suspend fun loadNextPage(url: String) {
        val resource = feedRepository.getUpdates(url)
        val page = resource.data
        val current = mutableTimeline.value
        if (resource.status == Status.SUCCESS && page != null && current != null) {
            pagination = page.pagination
            mutableTimeline.value = current.copy(updates = current.updates + page.items)
        }
    }

    /** Subscribes the profile to the event's newsletter, then shows the timeline without the card. */
    suspend fun activateNewsletter() {
        if (profileRepository.activateNewsletter(eventId).status == Status.SUCCESS) {
            subscribed.value = Unit
            mutableTimeline.value?.let { current ->
                mutableTimeline.value = current.copy(updates = current.updates.filter { it !is ListUpdate.Newsletter })
            }
        }
    }

    /** Takes the removed selfie [selfieId] (the selfie sheet's "selfie_removed" result) out of the shown updates. */
    fun removeSelfie(selfieId: Long) {
        mutableTimeline.value?.let { current ->
            mutableTimeline.value = current.copy(updates = current.updates.filter { it !is ListUpdate.Selfie || it.id != selfieId })
        }
    }

    /** Follows [participant] for this event; the strip updates from the repository. */
    suspend fun follow(participant: Participant) {
        profileRepository.follow(eventId, participant.id)
    }

    /** Records a tap on a featured or general update. */
    fun onUpdateClick(title: String?, id: Long) {
        roleSelection.tracker.track(
            AnalyticsEvent("timeline_click_update", AnalyticsParams(mapOf("update_id" to id.toString(), "update_title" to title)))
        )
    }
}
