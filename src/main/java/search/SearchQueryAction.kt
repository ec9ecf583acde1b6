package search

/**
 * MultiActionLambda's kind 10, split off so the event search does not depend on that merged
 * class: runs a search on [viewModel] for the query it is invoked with.
 */
class SearchQueryAction(private val viewModel: SearchEventsViewModel) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // Null or empty clears the search by passing null. One or two characters start no
        // search and leave the previous results in place. Three or more search.
        val query = p1 as String?
        if (query != null && query.length != 0) {
            if (query.length >= 3) {
                viewModel.search(query, false)
            }
        } else {
            viewModel.search(null, false)
        }
        return Unit
    }
}
