package nu.veldezo.event_core.data.model

/**
 * The participants the user follows at an event.
 */
data class FollowingResponse(
    val followings: List<Participant> = emptyList(),
)
