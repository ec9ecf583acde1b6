package app.timeline

import android.view.View
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import scrollers.CenteredSmoothScroller

/**
 * ClickDispatcher's timeline case (27), split off because that merged class also copies library
 * internals and can never compile: scrolls [target]'s list back to the top and expands its app bar.
 */
class TimelineScrollToTopClickListener(val target: TimelineFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        target.run {
            val context = requireContext()
            val scroller = CenteredSmoothScroller(context, 1)
            // Position 0 scrolls the list back to its first item.
            scroller.targetPosition = 0
            val adapter = binding.recycler.layoutManager
            // With no layout manager attached, the scroll is skipped, but the app bar call
            // below still runs.
            if (adapter != null) {
                adapter.startSmoothScroll(scroller)
            }
            binding.appBarLayout.setExpanded(true, true)
        }
    }
}
