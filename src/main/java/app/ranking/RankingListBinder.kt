package app.ranking

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventSwipeRefreshLayout
import app.ui.binding.FollowerItemBinding
import nu.veldezo.event_core.databinding.FragmentRankingListBinding

/**
 * Builds the ranking list binding from an inflated root view. Every ID is required, so a layout
 * lacking any of them fails at that lookup instead of yielding a partial binding.
 */
object RankingListBinder : Function1<View, FragmentRankingListBinding> {
    override fun invoke(p0: View): FragmentRankingListBinding {
        // A lookup of the wrong view class throws ClassCastException at the cast, while a null
        // result falls through to missingView.
        val id0 = rh.l_2.k(R.id.appBarLayout, p0) as AppBarLayout?
            ?: missingView(p0, R.id.appBarLayout)
        val id1 = rh.l_2.k(R.id.arrow, p0) as ImageView?
            ?: missingView(p0, R.id.arrow)
        val id2 = rh.l_2.k(R.id.bullet, p0) as View?
            ?: missingView(p0, R.id.bullet)
        val id3 = rh.l_2.k(R.id.dropdownArrow, p0) as ImageView?
            ?: missingView(p0, R.id.dropdownArrow)
        val id4 = rh.l_2.k(R.id.filterButton, p0) as EventActionButton?
            ?: missingView(p0, R.id.filterButton)
        val id5 = rh.l_2.k(R.id.headerText, p0) as TextView?
            ?: missingView(p0, R.id.headerText)
        val id6 = rh.l_2.k(R.id.infoButton, p0) as EventActionButton?
            ?: missingView(p0, R.id.infoButton)
        val id7 = rh.l_2.k(R.id.linkedParticipant, p0) as View?
            ?: missingView(p0, R.id.linkedParticipant)
        // linkedParticipant is not passed on as a plain view. It is wrapped as
        // FollowerItemBinding, so it must contain that item's child views.
        val id8 = FollowerItemBinding.bind(id7)
        val id9 = rh.l_2.k(R.id.officialText, p0) as TextView?
            ?: missingView(p0, R.id.officialText)
        val id10 = rh.l_2.k(R.id.raceContainer, p0) as LinearLayout?
            ?: missingView(p0, R.id.raceContainer)
        val id11 = rh.l_2.k(R.id.raceName, p0) as TextView?
            ?: missingView(p0, R.id.raceName)
        val id12 = rh.l_2.k(R.id.rankingRecycler, p0) as RecyclerView?
            ?: missingView(p0, R.id.rankingRecycler)
        val id13 = rh.l_2.k(R.id.recyclerContainer, p0) as FrameLayout?
            ?: missingView(p0, R.id.recyclerContainer)
        val id14 = rh.l_2.k(R.id.resultsRecycler, p0) as RecyclerView?
            ?: missingView(p0, R.id.resultsRecycler)
        val id15 = rh.l_2.k(R.id.scrollToTopButton, p0) as CardView?
            ?: missingView(p0, R.id.scrollToTopButton)
        val id16 = rh.l_2.k(R.id.searchButton, p0) as EventActionButton?
            ?: missingView(p0, R.id.searchButton)
        val id17 = rh.l_2.k(R.id.swipeRefresh, p0) as EventSwipeRefreshLayout?
            ?: missingView(p0, R.id.swipeRefresh)
        val id18 = rh.l_2.k(R.id.timingType, p0) as TextView?
            ?: missingView(p0, R.id.timingType)
        // The root must be a CoordinatorLayout or the cast throws. The argument order must match
        // the binding constructor, with id8 in place of id7.
        return FragmentRankingListBinding(p0 as CoordinatorLayout, id0, id1, id2, id3, id4, id5, id6, id8, id9, id10, id11, id12, id13, id14, id15, id16, id17, id18)
    }

    /**
     * Returns Nothing, so each elvis branch type-checks as the found view. getResourceName puts a
     * readable ID name in the message.
     */
    private fun missingView(view: View, id: Int): Nothing {
        val resources = view.resources
        val name = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $name")
    }
}
