/*
 * Reacts to values from the global profile screen in one of five ways chosen by the fixed type:
 * reloading, toggling the refresh spinner, showing the events list or its empty state, and opening
 * an event by navigation or through the fragment's event handler. All state lives on the fragment,
 * and each branch casts the value with as, throwing ClassCastException on a mismatch.
 */
package app.profile

import navigation.OpenEventDirections

import android.content.Context
import android.view.View

import androidx.cardview.widget.CardView

import navigation.navigateSafely
import app.main.openEvent

import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.profile.GlobalProfileFragment

class GlobalProfileCallback(
    @JvmField val fragment: GlobalProfileFragment,
    // Selects which of the callbacks below this instance performs.
    @JvmField val type: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val fragment = this.fragment
        when (type) {
            0 -> {
                // The event is only type-checked; the reload does not depend on which event
                // arrived.
                value as Event
                fragment.viewModel.reload()
            }
            1 -> {
                val swipeRefreshLayout = fragment.binding.swipeRefreshLayout
                swipeRefreshLayout.setRefreshing(value as Boolean)
            }
            2 -> {
                val list = value as List<*>
                val eventsRecycler: View = fragment.binding.eventsRecycler
                eventsRecycler.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
                val eventsAdapter = fragment.eventsAdapter
                // The list is submitted even when empty; 0 items show the empty-state card and
                // hide the recycler, and any more items do the reverse.
                eventsAdapter.submitItems(list)
                val emptyState: CardView = fragment.binding.emptyState.root as CardView
                emptyState.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            }
            3 -> {
                val event = value as Event
                navigateSafely(fragment.navController, OpenEventDirections(event.id))
            }
            else -> {
                val event = value as Event
                val eventHandler = fragment.eventHandler
                // requireContext throws IllegalStateException if the fragment is not attached.
                val context: Context = fragment.requireContext()
                eventHandler.openEvent(context, event)
            }
        }
    }
}
