package app.savedevents

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import app.view.findChildViewById
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.components.EventSwipeRefreshLayout
import nu.veldezo.event_core.databinding.FragmentSavedEventsBinding

object SavedEventsBindingFunction : Function1<View, FragmentSavedEventsBinding> {

    /**
     * Lookups run in the order shown. The first missing id throws NullPointerException naming that
     * resource, so later ids are never checked.
     */
    override fun invoke(rootView: View): FragmentSavedEventsBinding {
        val id = R.id.appBarLayout
        val appBarLayout = findChildViewById(id, rootView) as AppBarLayout?
                ?: throw NullPointerException("Missing required view with ID: " +
                rootView.resources.getResourceName(id)
        )
        val id1 = R.id.coordinator
        val coordinator = findChildViewById(id1, rootView) as CoordinatorLayout?
                ?: throw NullPointerException("Missing required view with ID: " +
                rootView.resources.getResourceName(id1)
        )
        val id2 = R.id.emptyState
        val emptyState = findChildViewById(id2, rootView) as ConstraintLayout?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id2)
        )
        val id3 = R.id.emptyStateButton
        val emptyStateButton = findChildViewById(id3, rootView) as EventButton?
                ?: throw NullPointerException("Missing required view with ID: " +
                rootView.resources.getResourceName(id3)
        )
        val id4 = R.id.emptyStateDescription
        val emptyStateDescription = findChildViewById(id4, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " +
                rootView.resources.getResourceName(id4)
        )
        val id5 = R.id.emptyStateImageContainer
        val emptyStateImageContainer = findChildViewById(id5, rootView) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " +
                    rootView.resources.getResourceName(id5)
        )
        val id6 = R.id.emptyStateTitle
        val emptyStateTitle = findChildViewById(id6, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " +
                    rootView.resources.getResourceName(id6)
        )
        val id7 = R.id.eventsAmount
        val eventsAmount = findChildViewById(id7, rootView) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " +
                rootView.resources.getResourceName(id7)
        )
        val id8 = R.id.recycler
        val recycler = findChildViewById(id8, rootView) as RecyclerView?
                ?: throw NullPointerException("Missing required view with ID: " +
                rootView.resources.getResourceName(id8)
        )
        val id9 = R.id.screenTitle
        val screenTitle = findChildViewById(id9, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " +
                    rootView.resources.getResourceName(id9)
        )
        val id10 = R.id.swipeRefresh
        val swipeRefresh = findChildViewById(id10, rootView) as EventSwipeRefreshLayout?
            ?: throw NullPointerException("Missing required view with ID: " +
                    rootView.resources.getResourceName(id10)
        )
        val id11 = R.id.toolbarLayout
        val collapsingToolbar = findChildViewById(id11, rootView) as CollapsingToolbarLayout?
            ?: throw NullPointerException("Missing required view with ID: " +
                    rootView.resources.getResourceName(id11)
        )

        // Arguments are positional and must match the binding constructor's parameter order. A
        // root view that is not a FrameLayout throws ClassCastException. Views found above but not
        // passed here must still exist, or inflation fails.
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
