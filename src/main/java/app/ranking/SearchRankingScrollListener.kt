package app.ranking

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import nu.veldezo.event_core.feature.ranking.SearchRankingFragment

/**
 * ScrollToTopListener's ranking search case, split off so that the ranking search does not wait on
 * the other lists of that merged class: shows [fragment]'s scroll-to-top button once the list has
 * been scrolled past its first items.
 */
class SearchRankingScrollListener(val fragment: SearchRankingFragment) : View.OnScrollChangeListener {
    override fun onScrollChange(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val lm2 = fragment.binding.recycler.layoutManager as LinearLayoutManager
        val view3 = fragment.binding.scrollToTopButton
        val i2 = if (lm2.findFirstVisibleItemPosition() > 2) View.VISIBLE else View.GONE
        view3.visibility = i2
    }
}
