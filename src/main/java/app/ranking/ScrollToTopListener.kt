/*
 * Toggles a list's scroll-to-top button on scroll events. On each change it casts the fragment to
 * the type chosen by kind and reads the first visible position from that list's layout manager. It
 * shows the button past a threshold and hides it otherwise. Kind 0 reads the ranking fragment's
 * resultsRecycler, 1 to 4 the recyclers of the search fragments, and any other kind the
 * timeline's. The scroll offsets passed in are ignored.
 */
package app.ranking

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import nu.veldezo.event_core.feature.events_search.SearchEventsFragment
import nu.veldezo.event_core.feature.participants.FindParticipantsFragment
import nu.veldezo.event_core.feature.participants.SearchParticipantsFragment
import nu.veldezo.event_core.feature.ranking.RankingListFragment
import nu.veldezo.event_core.feature.ranking.SearchRankingFragment
import nu.veldezo.event_core.feature.timeline.TimelineFragment

/**
 * Shows the scroll-to-top button of a fragment's list once it has been scrolled past its first items.
 * [kind] selects which fragment [fragment] is.
 */
class ScrollToTopListener(val fragment: Fragment, val kind: Int) : View.OnScrollChangeListener {

    override fun onScrollChange(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        when (kind) {
            0 -> {
                // A fragment of a different type than kind names throws ClassCastException.
                val rankingFragment = fragment as RankingListFragment
                // The cast needs a LinearLayoutManager; another manager type throws
                // ClassCastException.
                val lm = rankingFragment.binding.resultsRecycler.layoutManager as LinearLayoutManager
                val b = rankingFragment.binding.scrollToTopButton
                // The button is shown only while findFirstVisibleItemPosition returns more than 2.
                val i = if (lm.findFirstVisibleItemPosition() > 2) View.VISIBLE else View.GONE
                b.visibility = i
            }
            1 -> {
                val searchFragment = fragment as SearchRankingFragment
                val lm2 = searchFragment.binding.recycler.layoutManager as LinearLayoutManager
                val view3 = searchFragment.binding.scrollToTopButton
                val i2 = if (lm2.findFirstVisibleItemPosition() > 2) View.VISIBLE else View.GONE
                view3.visibility = i2
            }
            2 -> {
                val eventsFragment = fragment as SearchEventsFragment
                val lm3 = eventsFragment.binding.recycler.layoutManager as LinearLayoutManager
                val view5 = eventsFragment.binding.scrollToTopButton
                // Here the threshold is 1, so the events search already shows the button at
                // position 2.
                val i3 = if (lm3.findFirstVisibleItemPosition() > 1) View.VISIBLE else View.GONE
                view5.visibility = i3
            }
            3 -> {
                val findFragment = fragment as FindParticipantsFragment
                val lm4 = findFragment.binding.recycler.layoutManager as LinearLayoutManager
                val b2 = findFragment.binding.scrollToTopButton
                val i4 = if (lm4.findFirstVisibleItemPosition() > 2) View.VISIBLE else View.GONE
                b2.visibility = i4
            }
            4 -> {
                val participantsFragment = fragment as SearchParticipantsFragment
                val lm5 = participantsFragment.binding.recycler.layoutManager as LinearLayoutManager
                val view8 = participantsFragment.binding.scrollToTopButton
                val i5 = if (lm5.findFirstVisibleItemPosition() > 2) View.VISIBLE else View.GONE
                view8.visibility = i5
            }
            else -> {
                // Every kind outside 0 to 4 lands here, so an unknown kind is treated as the
                // timeline.
                val timelineFragment = fragment as TimelineFragment
                val lm6 = timelineFragment.binding.recycler.layoutManager as LinearLayoutManager
                val view9 = timelineFragment.binding.scrollToTopButton
                val i6 = if (lm6.findFirstVisibleItemPosition() > 2) View.VISIBLE else View.GONE
                view9.visibility = i6
            }
        }
    }
}
