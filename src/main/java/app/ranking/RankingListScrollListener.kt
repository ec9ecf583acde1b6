package app.ranking

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import nu.veldezo.event_core.feature.ranking.RankingListFragment

/**
 * ScrollToTopListener's ranking list case, split off so that the ranking list does not wait on the
 * other lists of that merged class: shows [fragment]'s scroll-to-top button once the results have
 * been scrolled past their first items.
 */
class RankingListScrollListener(val fragment: RankingListFragment) : View.OnScrollChangeListener {
    override fun onScrollChange(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // The ranking list reads resultsRecycler; every other kind reads a view named
        // recycler.
        val lm = fragment.binding.resultsRecycler.layoutManager as LinearLayoutManager
        val b = fragment.binding.scrollToTopButton
        // The button is shown only while findFirstVisibleItemPosition returns more than 2.
        val i = if (lm.findFirstVisibleItemPosition() > 2) View.VISIBLE else View.GONE
        b.visibility = i
    }
}
