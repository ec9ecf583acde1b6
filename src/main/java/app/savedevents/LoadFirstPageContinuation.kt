/*
 * Reloads saved events from page one between startLoading and stopLoading, updating count and
 * pagination only when dataOrNull yields a collection.
 */
package app.savedevents

import api.dataOrNull

// Load first page
suspend fun SavedEventsViewModel.loadFirstPage() {
    startLoading()

    val collection = dataOrNull(eventRepository.fetchFavouriteEvents())
    if (collection != null) {
        val firstPagination = collection.pagination
        // A response without a pagination block shows zero saved events.
        savedCount.value = firstPagination?.total ?: 0
        pagination = firstPagination
    }

    stopLoading()
}
