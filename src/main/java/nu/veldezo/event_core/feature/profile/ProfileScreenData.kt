package nu.veldezo.event_core.feature.profile

import androidx.lifecycle.MutableLiveData
import app.events.SingleLiveEvent
import app.profile.ProfileViewModel
import java.time.Duration
import nu.veldezo.event_core.data.model.ListUpdate

/**
 * What the event and global profile screens read from the shared [ProfileViewModel] besides the
 * profile itself: the timeline, the start data, the results and the live update to open. The view
 * model has no source for them yet, so each holds no value until one is set. One instance per view
 * model, kept with it as a closeable (see [screenData]).
 */
class ProfileScreenData : AutoCloseable {
    val timeline = MutableLiveData<List<ListUpdate>>()
    val liveUpdate = SingleLiveEvent<LiveUpdate>()
    val startData = MutableLiveData<ProfileStartData>()
    val results = MutableLiveData<ProfileResults>()
    val allResults = MutableLiveData<List<ProfileResult>>()

    override fun close() {}
}

/** A live update to open in the live feed ([LiveFeedFragment.LIVE_UPDATE_ID_KEY]). */
data class LiveUpdate(val id: String)

/**
 * The event profile's start data: the pause banner, the distance block and the downloads.
 * [shouldHideParticipantDistance] true shows the profile block and hides the app bar.
 */
class ProfileStartData(
    val isPaused: Boolean,
    val shouldHideParticipantDistance: Boolean,
    private val distanceRemaining: Double,
    private val distanceCompleted: Double,
    val downloads: List<Any>,
) {
    fun participantDistanceRemaining(): Double = distanceRemaining

    fun participantDistanceCompleted(): Double = distanceCompleted
}

/** The event profile's results: all of them, the final one if any, and whether to hide the block. */
class ProfileResults(
    val results: List<ProfileResult>,
    val final: ProfileResult?,
    val shouldHideResults: Boolean,
)

/** One result; [result] is the time, null when there is none. */
class ProfileResult(val result: Duration?)

private const val SCREEN_DATA_KEY = "nu.veldezo.event_core.feature.profile.ProfileScreenData"

/** This view model's screen data, created on first use. */
val ProfileViewModel.screenData: ProfileScreenData
    get() = getCloseable(SCREEN_DATA_KEY)
        ?: ProfileScreenData().also { addCloseable(SCREEN_DATA_KEY, it) }

val ProfileViewModel.timeline get() = screenData.timeline
val ProfileViewModel.liveUpdate get() = screenData.liveUpdate
val ProfileViewModel.startData get() = screenData.startData
val ProfileViewModel.results get() = screenData.results
val ProfileViewModel.allResults get() = screenData.allResults

/**
 * Pull-to-refresh of the global profile. The view model has no timeline or start-list source, so
 * both fetch the profile again ([ProfileViewModel.reload]).
 */
fun ProfileViewModel.fetchTimelineData() = reload()

fun ProfileViewModel.fetchStartListData() = reload()

/** The distance with [decimals] decimals, e.g. 12.345 with 1 gives "12.3". */
fun Double.roundedString(decimals: Int): String = "%.${decimals}f".format(this)
