package nu.veldezo.event_core.feature.profile

import java.time.Duration

// What the event and global profile screens read from the shared app.profile.ProfileViewModel
// besides the profile itself (its timeline, startData, results, allResults and liveUpdate).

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

/** The distance with [decimals] decimals, e.g. 12.345 with 1 gives "12.3". */
fun Double.roundedString(decimals: Int): String = "%.${decimals}f".format(this)
