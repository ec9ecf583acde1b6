/*
 * Fetches purchases for an event and hands the result to handle().
 */
package app.participant

internal suspend fun ParticipantViewModel.fetchEventPurchases(eventId: Long) {
    purchaseStore.fetchPurchases(eventId).handle()
}
