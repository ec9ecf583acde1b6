/*
 * Serves as both the window-insets listener and the swipe-to-refresh listener for the overview
 * fragment. It pushes the header below the system bars and triggers a view-model refresh on pull.
 */
package app.events.overview

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment

class OverviewInsetsListener(val fragment: EventsOverviewFragment) :
        SwipeRefreshLayout.OnRefreshListener,
        OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // For example, a 24 px top bar inset plus a 16 px spacing_general gives a 40 px top
        // margin.
        val padding = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        fragment.binding.header.run {
            // Reassigning layoutParams, rather than only mutating them, makes the view request a
            // new layout with the margin.
            layoutParams =
                    (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        topMargin =
                                padding.top +
                                        fragment.resources.getDimensionPixelSize(
                                                R.dimen.spacing_general
                                        )
                    }
        }
        // The insets are returned unchanged, so they are not consumed and child views still
        // receive them.
        return insets
    }

    override fun onRefresh() {
        // This performs the same refresh as EventsOverviewCallbacks kind 0.
        fragment.viewModel.refresh()
    }
}
