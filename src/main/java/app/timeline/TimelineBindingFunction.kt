/*
 * Builds a FragmentTimelineBinding from an inflated timeline root view by looking up each required
 * child by resource ID and casting it to its widget type. The constructor arguments are
 * positional, so their order must match the binding's parameter order; the root itself fills both
 * the first slot and the swipe-refresh slot. Any missing child aborts binding with an exception
 * naming the resource.
 */
package app.timeline

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FragmentTimelineBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventSwipeRefreshLayout
import views.ViewFinder

class TimelineBindingFunction : Function1<View, FragmentTimelineBinding> {
    override fun invoke(view: View): FragmentTimelineBinding {
        // The root must be an EventSwipeRefreshLayout or the cast throws ClassCastException; a
        // null lookup falls through to missingView, while a child of another class throws on its
        // cast. The divider is the only child passed uncast, as a plain View.
        return FragmentTimelineBinding(
            view as EventSwipeRefreshLayout,
            ViewFinder.findChildViewById(R.id.appBarLayout, view) as AppBarLayout?
                ?: missingView(view, R.id.appBarLayout),
            ViewFinder.findChildViewById(R.id.arrow, view) as ImageView?
                ?: missingView(view, R.id.arrow),
            ViewFinder.findChildViewById(R.id.content, view) as FrameLayout?
                ?: missingView(view, R.id.content),
            ViewFinder.findChildViewById(R.id.coordinator, view) as CoordinatorLayout?
                ?: missingView(view, R.id.coordinator),
            ViewFinder.findChildViewById(R.id.divider, view)
                ?: missingView(view, R.id.divider),
            ViewFinder.findChildViewById(R.id.followingRecycler, view) as RecyclerView?
                ?: missingView(view, R.id.followingRecycler),
            ViewFinder.findChildViewById(R.id.headerContainer, view) as LinearLayout?
                ?: missingView(view, R.id.headerContainer),
            ViewFinder.findChildViewById(R.id.headerRecycler, view) as RecyclerView?
                ?: missingView(view, R.id.headerRecycler),
            ViewFinder.findChildViewById(R.id.scrollToTopButton, view) as CardView?
                ?: missingView(view, R.id.scrollToTopButton),
            view as EventSwipeRefreshLayout,
            ViewFinder.findChildViewById(R.id.timelineRecycler, view) as RecyclerView?
                ?: missingView(view, R.id.timelineRecycler),
            ViewFinder.findChildViewById(R.id.timelineTopSection, view) as ComposeView?
                ?: missingView(view, R.id.timelineTopSection),
            ViewFinder.findChildViewById(R.id.toolbarLayout, view) as CollapsingToolbarLayout?
                ?: missingView(view, R.id.toolbarLayout)
        )
    }

    companion object {
        /**
         * One shared stateless instance, usable wherever a (View) -> FragmentTimelineBinding
         * function is expected.
         */
        val BINDER: TimelineBindingFunction = TimelineBindingFunction()
    }

    /**
     * Returns Nothing, so it fits as the right side of each elvis operator; getResourceName turns
     * the ID into its package:type/name form for the message.
     */
    private fun missingView(view: View, id: Int): Nothing {
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }
}
