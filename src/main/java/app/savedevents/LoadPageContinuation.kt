package app.savedevents

import app.network.await

// Load next page
suspend fun SavedEventsViewModel.loadPage(
    nextPage: String
) {

    val collection = eventRepository.fetchFavouriteEventsPage(nextPage).await()
    if (collection != null) {
        // A null collection keeps the previous pagination and its next link.
        pagination = collection.pagination
    }

}
