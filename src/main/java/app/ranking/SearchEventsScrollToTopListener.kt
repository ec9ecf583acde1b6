package app.ranking

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import nu.veldezo.event_core.feature.events_search.SearchEventsFragment

/**
 * ScrollToTopListener's kind 2, split off so the event search does not depend on the other lists
 * that class names: shows [eventsFragment]'s scroll-to-top button once its list has scrolled.
 */
class SearchEventsScrollToTopListener(private val eventsFragment: SearchEventsFragment) : View.OnScrollChangeListener {

    override fun onScrollChange(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val lm3 = eventsFragment.binding.recycler.layoutManager as LinearLayoutManager
        val view5 = eventsFragment.binding.scrollToTopButton
        // The event search uses a lower threshold (above 1) than the other lists (above
        // 2).
        val i3 = if (lm3.findFirstVisibleItemPosition() > 1) View.VISIBLE else View.GONE
        view5.visibility = i3
    }
}
