package search

import android.view.View
import androidx.viewbinding.ViewBinding
import databinding.FragmentSearchEventsBinding
import events.list.EventDirection
import navigation.navigateSafely
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.events_search.SearchEventsFragment

/**
 * The event search's callbacks by index: 0 the favourites changed (the rows are redrawn), 1 new
 * results, 2 searching, 3 the view is destroyed, 4 the typed text, 5 an event was tapped, 6 its
 * favourite star was tapped.
 */
class SearchCallback(
    private val fragment: SearchEventsFragment,
    private val index: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (index) {
            0 -> fragment.adapter?.notifyDataSetChanged()
            1 -> fragment.adapter?.submit(
                value as List<Event>,
                fragment.viewModel.pagination?.links?.next != null,
            )
            2 -> fragment.binding.swipeRefreshLayout.isRefreshing = value as Boolean
            3 -> (value as FragmentSearchEventsBinding).recyclerView.adapter = null
            4 -> {
                val text = value as String
                fragment.binding.clearButton.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
                // Short queries are left to the app's search rule (three characters or more).
                SearchQueryAction(fragment.viewModel).invoke(text)
            }
            5 -> navigateSafely(fragment.navigator, EventDirection((value as Event).id))
            else -> fragment.viewModel.toggleFavourite(value as Event)
        }
    }
}

/** Back (0) leaves the search; clear (1) empties the search field. */
class SearchClickListener(
    private val fragment: SearchEventsFragment,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> fragment.navigator.navigateUp()
            else -> fragment.binding.searchInput.setText("")
        }
    }
}
