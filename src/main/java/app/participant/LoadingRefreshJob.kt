/*
 * Sets loadingState true while the event is fetched, then false.
 */
package app.participant

internal suspend fun ParticipantViewModel.refreshLoading(eventId: Long) {
    loadingState.value = true

    raceRepository.fetchEvent(eventId).handle()

    loadingState.value = false
}
