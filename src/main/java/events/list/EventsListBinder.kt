/*
 * Builds a FragmentEventsListBinding from an inflated root view by looking up each required child
 * by its resource ID and casting it to its expected view type. Every lookup fails fast: a missing
 * ID throws NullPointerException with the resource name, so a binding is only created when all six
 * children are present.
 */
package events.list

import android.view.View
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import nu.veldezo.event_core.databinding.FragmentEventsListBinding
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventSwipeRefreshLayout
import androidx.viewbinding.ViewBindings

object EventsListBinder {

    /**
     * The view must be the layout root, because it is cast to ConstraintLayout when the binding is
     * built; any other root type throws ClassCastException.
     */
    fun bind(view: View): FragmentEventsListBinding {
        // The nullable cast lets a missing view become null so the elvis can throw. A view of the
        // wrong type throws ClassCastException instead.
        val filterPresets =
            ViewBindings.findChildViewById<View>(view, R.id.filterPresets) as RecyclerView?
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.filterPresets)))
        val recycler =
            ViewBindings.findChildViewById<View>(view, R.id.recycler) as RecyclerView?
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.recycler)))
        // snackbar_anchor, toolbar and toolbarContent must exist in the layout but are not passed into the
        // binding.
        val snackbar_anchor =
            ViewBindings.findChildViewById<View>(view, R.id.snackbar_anchor) as CoordinatorLayout?
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.snackbar_anchor)))
        val swipeRefresh =
            ViewBindings.findChildViewById<View>(view, R.id.swipeRefresh) as EventSwipeRefreshLayout?
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.swipeRefresh)))
        val toolbar =
            ViewBindings.findChildViewById<View>(view, R.id.toolbar) as CardView?
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.toolbar)))
        val toolbarContent =
            ViewBindings.findChildViewById<View>(view, R.id.toolbarContent) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.toolbarContent)))
        // The root and the found views are passed by position, so their order must match the
        // binding constructor's parameter order.
        return FragmentEventsListBinding(
            view as ConstraintLayout,
            filterPresets,
            swipeRefresh,
            recycler,
            swipeRefresh,
        )
    }
}
