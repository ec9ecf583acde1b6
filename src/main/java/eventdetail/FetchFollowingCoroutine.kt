/*
 * Fetches the followings for one event and emits them into the calling liveData builder; a null
 * unwrapped response emits nothing.
 */
package eventdetail

import androidx.lifecycle.LiveDataScope

import api.dataOrNull

import nu.veldezo.event_core.data.model.FollowingResponse

import repository.ParticipantsRepository

internal suspend fun LiveDataScope<Any?>.fetchFollowing(participantsRepository: ParticipantsRepository, eventId: Long) {
    val response: FollowingResponse? = dataOrNull(participantsRepository.followings(eventId))
    // When nothing is emitted, the LiveData keeps whatever value it had, or none on a first load.
    if (response != null) {
        emit(response.followings)
    }
}
