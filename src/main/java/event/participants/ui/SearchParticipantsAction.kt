/*
 * Serves as a single callback for the search screen, with type choosing the action. Type 0
 * searches with the given String, type 1 hides the keyboard and opens a tapped Participant's
 * directions, type 2 shows or hides the refresh spinner, and any other value submits a participant
 * list to the fragment's adapter.
 */
package event.participants.ui

import navigation.Navigation
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.participants.SearchParticipantsFragment

class SearchParticipantsAction(
    private val fragment: SearchParticipantsFragment,
    val type: Int,
) : (Any?) -> Unit {
    override operator fun invoke(item: Any?) {
        when (type) {
            0 -> {
                // Search
                fragment.searchViewModel.search(item as String)
            }

            1 -> {
                val item = item!!
                Navigation.hideKeyboard(fragment, fragment.binding.searchInput.windowToken)

                // Items that are not a Participant are ignored once the keyboard has been hidden.
                when (item) {

                    is Participant -> fragment.navController.navigate(item.directions())
                }
            }

            2 -> {
                item as Boolean
                fragment.binding.swipeRefresh.isRefreshing = item
            }

            else -> {
                item as List<Participant>
                // A next link in the view model's pagination adds a load-more row, and a null
                // pagination or links counts as having no next page.
                val hasNextPage = fragment.searchViewModel.pagination?.links?.next != null
                ParticipantAdapter.submitParticipants(
                    adapter = fragment.loadStateAdapter,
                    participants = item,
                    hasNextPage = hasNextPage,
                )
            }
        }
    }
}
