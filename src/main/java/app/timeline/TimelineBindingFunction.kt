package app.timeline

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import nu.veldezo.event_core.databinding.FragmentTimelineBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventSwipeRefreshLayout
import androidx.viewbinding.ViewBindings

/**
 * Binds the inflated timeline root to its binding. Every listed child is required, so a layout
 * missing any of these IDs fails here, when the binding is built.
 */
class TimelineBindingFunction : Function1<View, FragmentTimelineBinding> {
    override fun invoke(view: View): FragmentTimelineBinding {
        // The root fills two slots, so it must be an EventSwipeRefreshLayout or the cast throws
        // ClassCastException.
        return FragmentTimelineBinding(
            view as EventSwipeRefreshLayout,
            ViewBindings.findChildViewById<View>(view, R.id.appBarLayout) as AppBarLayout?
                ?: missingView(view, R.id.appBarLayout),
            ViewBindings.findChildViewById<View>(view, R.id.arrow) as ImageView?
                ?: missingView(view, R.id.arrow),
            ViewBindings.findChildViewById<View>(view, R.id.content) as FrameLayout?
                ?: missingView(view, R.id.content),
            ViewBindings.findChildViewById<View>(view, R.id.coordinator) as CoordinatorLayout?
                ?: missingView(view, R.id.coordinator),
            ViewBindings.findChildViewById<View>(view, R.id.divider)
                ?: missingView(view, R.id.divider),
            ViewBindings.findChildViewById<View>(view, R.id.followingRecycler) as RecyclerView?
                ?: missingView(view, R.id.followingRecycler),
            ViewBindings.findChildViewById<View>(view, R.id.headerContainer) as LinearLayout?
                ?: missingView(view, R.id.headerContainer),
            ViewBindings.findChildViewById<View>(view, R.id.headerRecycler) as RecyclerView?
                ?: missingView(view, R.id.headerRecycler),
            ViewBindings.findChildViewById<View>(view, R.id.scrollToTopButton) as CardView?
                ?: missingView(view, R.id.scrollToTopButton),
            view as EventSwipeRefreshLayout,
            ViewBindings.findChildViewById<View>(view, R.id.timelineRecycler) as RecyclerView?
                ?: missingView(view, R.id.timelineRecycler),
            ViewBindings.findChildViewById<View>(view, R.id.timelineTopSection) as ComposeView?
                ?: missingView(view, R.id.timelineTopSection),
            ViewBindings.findChildViewById<View>(view, R.id.toolbarLayout) as CollapsingToolbarLayout?
                ?: missingView(view, R.id.toolbarLayout)
        )
    }

    companion object {
        /**
         * Holds no state, so one instance serves every bind.
         */
        val BINDER: TimelineBindingFunction = TimelineBindingFunction()
    }

    /**
     * Never returns. The message uses the resource name rather than the raw integer ID, so the
     * missing view is identifiable.
     */
    private fun missingView(view: View, id: Int): Nothing {
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }
}
