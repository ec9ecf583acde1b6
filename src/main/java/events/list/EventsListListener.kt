package events.list

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.events_list.EventsListFragment

/**
 * The events list's root insets (the toolbar moves below the status bar) and pull to refresh
 * (the list reloads from its first page with the current filter).
 */
class EventsListListener(private val fragment: EventsListFragment) :
    OnApplyWindowInsetsListener,
    SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch { FirstPageLoader.load(viewModel) }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.updatePadding(left = bars.left, top = bars.top, right = bars.right)
        return insets
    }
}

/** Index 0: the list keeps clear of the navigation bar at its bottom. */
class EventsListInsetsListener(private val index: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        view.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
        return insets
    }
}
