/*
 * Builds the saved-events screen binding by hand from an inflated root view. Each required view ID
 * is looked up under the root in turn, and the first missing one aborts with a
 * NullPointerException naming that resource, so no partial binding is ever returned. Only after
 * every lookup passes is the root cast to FrameLayout and the chosen views handed positionally to
 * the binding's constructor.
 */
package app.savedevents

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.components.EventSwipeRefreshLayout
import nu.veldezo.event_core.databinding.FragmentSavedEventsBinding

/**
 * Implementing Function1 lets this singleton be passed wherever a (View) ->
 * FragmentSavedEventsBinding lambda is expected, and since it keeps no state one instance serves
 * every call.
 */
object SavedEventsBindingFunction : Function1<View, FragmentSavedEventsBinding> {

    /**
     * IDs are checked in the order written, so the exception always names the first missing view
     * and the lookups after it never run.
     */
    override fun invoke(rootView: View): FragmentSavedEventsBinding {
        val id = R.id.appBarLayout
        // findChildViewById returns null when no view has this ID, and the elvis turns that into
        // an exception carrying the readable resource name; a view with the right ID but another
        // type fails the cast with ClassCastException instead.
        val appBarLayout = ViewBindings.findChildViewById<View>(rootView, id) as AppBarLayout?
                ?: throw NullPointerException("Missing required view with ID: " +
                rootView.resources.getResourceName(id)
        )
        val id1 = R.id.coordinator
        val coordinator = ViewBindings.findChildViewById<View>(rootView, id1) as CoordinatorLayout?
                ?: throw NullPointerException("Missing required view with ID: " +
                rootView.resources.getResourceName(id1)
        )
        val id2 = R.id.emptyState
        val emptyState = ViewBindings.findChildViewById<View>(rootView, id2) as ConstraintLayout?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id2)
        )
        // EventButton is a custom component, so the layout must declare that class or a subclass
        // under this ID for the cast to pass.
        val id3 = R.id.emptyStateButton
        val emptyStateButton = ViewBindings.findChildViewById<View>(rootView, id3) as EventButton?
                ?: throw NullPointerException("Missing required view with ID: " +
                rootView.resources.getResourceName(id3)
        )
        val id4 = R.id.emptyStateDescription
        val emptyStateDescription = ViewBindings.findChildViewById<View>(rootView, id4) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " +
                rootView.resources.getResourceName(id4)
        )
        val id5 = R.id.emptyStateImageContainer
        val emptyStateImageContainer = ViewBindings.findChildViewById<View>(rootView, id5) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " +
                    rootView.resources.getResourceName(id5)
        )
        val id6 = R.id.emptyStateTitle
        val emptyStateTitle = ViewBindings.findChildViewById<View>(rootView, id6) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " +
                    rootView.resources.getResourceName(id6)
        )
        val id7 = R.id.eventsAmount
        val eventsAmount = ViewBindings.findChildViewById<View>(rootView, id7) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " +
                rootView.resources.getResourceName(id7)
        )
        val id8 = R.id.recycler
        val recycler = ViewBindings.findChildViewById<View>(rootView, id8) as RecyclerView?
                ?: throw NullPointerException("Missing required view with ID: " +
                rootView.resources.getResourceName(id8)
        )
        val id9 = R.id.screenTitle
        val screenTitle = ViewBindings.findChildViewById<View>(rootView, id9) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " +
                    rootView.resources.getResourceName(id9)
        )
        val id10 = R.id.swipeRefresh
        // This refresh layout is later driven by the observer's loading flag and by the refresh
        // listener.
        val swipeRefresh = ViewBindings.findChildViewById<View>(rootView, id10) as EventSwipeRefreshLayout?
            ?: throw NullPointerException("Missing required view with ID: " +
                    rootView.resources.getResourceName(id10)
        )
        val id11 = R.id.toolbarLayout
        val collapsingToolbar = ViewBindings.findChildViewById<View>(rootView, id11) as CollapsingToolbarLayout?
            ?: throw NullPointerException("Missing required view with ID: " +
                    rootView.resources.getResourceName(id11)
        )

        // The root cast throws ClassCastException if the layout's top element is not a
        // FrameLayout, and the arguments are positional, so their order must match the binding
        // constructor's parameters.
        return FragmentSavedEventsBinding(
            rootView as FrameLayout,
            appBarLayout,
            emptyState,
            emptyStateButton,
            emptyStateImageContainer,
            eventsAmount,
            recycler,
            swipeRefresh
        )
    }

}
