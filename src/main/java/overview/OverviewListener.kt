package overview

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment

/** The overview's pull-to-refresh listener, and its root's insets listener (insets pass on unconsumed). */
class OverviewListener(private val fragment: EventsOverviewFragment) :
    SwipeRefreshLayout.OnRefreshListener, OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = insets

    override fun onRefresh() {
        fragment.viewModel.refresh()
    }
}
