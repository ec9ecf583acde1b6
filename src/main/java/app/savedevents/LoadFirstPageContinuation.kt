package app.savedevents

import app.network.await

// Load first page
suspend fun SavedEventsViewModel.loadFirstPage() {
    awaitRefresh()

    val collection = eventRepository.fetchFavouriteEvents().await()
    if (collection != null) {
        val firstPagination = collection.pagination
        // A pagination without a total resets the count to 0. A null collection keeps both the old
        // count and the old pagination.
        savedCount.value = firstPagination?.total ?: 0
        pagination = firstPagination
    }

    loadNextPage()
}
