package app.timeline

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import nu.veldezo.event_core.feature.timeline.TimelineFragment

/**
 * ScrollToTopListener's timeline case, split off so that the timeline does not wait on the other
 * lists of that merged class: shows [fragment]'s scroll-to-top button once the list has been
 * scrolled past its first items.
 */
class TimelineScrollListener(val fragment: TimelineFragment) : View.OnScrollChangeListener {
    override fun onScrollChange(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val lm6 = fragment.binding.recycler.layoutManager as LinearLayoutManager
        val view9 = fragment.binding.scrollToTopButton
        val i6 = if (lm6.findFirstVisibleItemPosition() > 2) View.VISIBLE else View.GONE
        view9.visibility = i6
    }
}
