/*
 * Fetches the page at nextPage and replaces pagination when a collection arrives, leaving loading
 * state and the saved count untouched.
 */
package app.savedevents

import api.dataOrNull

// Load next page
suspend fun SavedEventsViewModel.loadPage(
    nextPage: String
) {

    val collection = dataOrNull(eventRepository.fetchFavouriteEventsPage(nextPage))
    if (collection != null) {
        pagination = collection.pagination
    }

}
