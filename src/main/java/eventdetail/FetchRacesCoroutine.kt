/*
 * Fetches the races for one event and emits the list into the calling liveData builder; a null
 * result emits nothing, leaving any previous value.
 */
package eventdetail

import androidx.lifecycle.LiveDataScope

import api.dataOrNull

import repository.RaceRepository

internal suspend fun LiveDataScope<Any?>.fetchRaces(raceRepository: RaceRepository, eventId: Long) {
    // The "route" and false arguments are passed unchanged to the repository query.
    val races: List<*>? = dataOrNull(raceRepository.races(eventId, "route", false))
    if (races != null) {
        emit(races)
    }
}
