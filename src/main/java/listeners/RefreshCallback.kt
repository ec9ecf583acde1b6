package listeners

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import nu.veldezo.event_core.feature.events_search.SearchEventsFragment

/** Pull to refresh by index: 3 searches the event search's query again. */
class RefreshCallback(private val index: Int, private val target: Any) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        val viewModel = (target as SearchEventsFragment).viewModel
        viewModel.search(viewModel.query, true)
    }
}
