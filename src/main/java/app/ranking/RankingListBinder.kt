/*
 * Builds the ranking list binding from an inflated root view. Each required child is looked up by
 * id among the root's descendants and cast to its widget type. The first missing one aborts with a
 * NullPointerException that names the id's resource name. The linked participant view is wrapped
 * in a FollowerItemBinding before it is passed on. The root must be a CoordinatorLayout, or the
 * final cast fails.
 */
package app.ranking

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventSwipeRefreshLayout
import app.ui.binding.FollowerItemBinding
import nu.veldezo.event_core.databinding.FragmentRankingListBinding

object RankingListBinder : Function1<View, FragmentRankingListBinding> {
    override fun invoke(p0: View): FragmentRankingListBinding {
        // findChildViewById returns null when no descendant has the id, and the elvis then throws
        // through missingView. A view with that id but another class throws ClassCastException
        // instead.
        val id0 = ViewBindings.findChildViewById<View>(p0, R.id.appBarLayout) as AppBarLayout?
            ?: missingView(p0, R.id.appBarLayout)
        val id1 = ViewBindings.findChildViewById<View>(p0, R.id.arrow) as ImageView?
            ?: missingView(p0, R.id.arrow)
        val id2 = ViewBindings.findChildViewById<View>(p0, R.id.bullet) as View?
            ?: missingView(p0, R.id.bullet)
        val id3 = ViewBindings.findChildViewById<View>(p0, R.id.dropdownArrow) as ImageView?
            ?: missingView(p0, R.id.dropdownArrow)
        val id4 = ViewBindings.findChildViewById<View>(p0, R.id.filterButton) as EventActionButton?
            ?: missingView(p0, R.id.filterButton)
        val id5 = ViewBindings.findChildViewById<View>(p0, R.id.headerText) as TextView?
            ?: missingView(p0, R.id.headerText)
        val id6 = ViewBindings.findChildViewById<View>(p0, R.id.infoButton) as EventActionButton?
            ?: missingView(p0, R.id.infoButton)
        val id7 = ViewBindings.findChildViewById<View>(p0, R.id.linkedParticipant) as View?
            ?: missingView(p0, R.id.linkedParticipant)
        // Only this wrapper reaches the binding; the raw id7 view is used just to build it.
        val id8 = FollowerItemBinding.bind(id7)
        val id9 = ViewBindings.findChildViewById<View>(p0, R.id.officialText) as TextView?
            ?: missingView(p0, R.id.officialText)
        val id10 = ViewBindings.findChildViewById<View>(p0, R.id.raceContainer) as LinearLayout?
            ?: missingView(p0, R.id.raceContainer)
        val id11 = ViewBindings.findChildViewById<View>(p0, R.id.raceName) as TextView?
            ?: missingView(p0, R.id.raceName)
        val id12 = ViewBindings.findChildViewById<View>(p0, R.id.rankingRecycler) as RecyclerView?
            ?: missingView(p0, R.id.rankingRecycler)
        val id13 = ViewBindings.findChildViewById<View>(p0, R.id.recyclerContainer) as FrameLayout?
            ?: missingView(p0, R.id.recyclerContainer)
        val id14 = ViewBindings.findChildViewById<View>(p0, R.id.resultsRecycler) as RecyclerView?
            ?: missingView(p0, R.id.resultsRecycler)
        val id15 = ViewBindings.findChildViewById<View>(p0, R.id.scrollToTopButton) as CardView?
            ?: missingView(p0, R.id.scrollToTopButton)
        val id16 = ViewBindings.findChildViewById<View>(p0, R.id.searchButton) as EventActionButton?
            ?: missingView(p0, R.id.searchButton)
        val id17 = ViewBindings.findChildViewById<View>(p0, R.id.swipeRefresh) as EventSwipeRefreshLayout?
            ?: missingView(p0, R.id.swipeRefresh)
        val id18 = ViewBindings.findChildViewById<View>(p0, R.id.timingType) as TextView?
            ?: missingView(p0, R.id.timingType)
        // The arguments are passed by position, with id8 in place of id7. A root that is not a
        // CoordinatorLayout throws ClassCastException here.
        return FragmentRankingListBinding(p0 as CoordinatorLayout, id0, id1, id2, id3, id4, id5, id6, id8, id9, id10, id11, id12, id13, id14, id15, id16, id17, id18)
    }

    /**
     * Returns Nothing, so it can stand on the right of each elvis and keep every local non-null.
     */
    private fun missingView(view: View, id: Int): Nothing {
        val resources = view.resources
        val name = resources.getResourceName(id)
        // Example: a missing swipeRefresh gives a message ending in ":id/swipeRefresh", because
        // getResourceName yields the package:type/entry form.
        throw NullPointerException("Missing required view with ID: $name")
    }
}
