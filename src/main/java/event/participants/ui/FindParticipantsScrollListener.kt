package event.participants.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import nu.veldezo.event_core.feature.participants.FindParticipantsFragment

/**
 * ScrollToTopListener's participants case, split off so that the participants list does not wait
 * on the other lists of that merged class: shows [fragment]'s scroll-to-top button once the list
 * has been scrolled past its first items.
 */
class FindParticipantsScrollListener(val fragment: FindParticipantsFragment) : View.OnScrollChangeListener {
    override fun onScrollChange(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val lm4 = fragment.binding.recycler.layoutManager as LinearLayoutManager
        val b2 = fragment.binding.scrollToTopButton
        val i4 = if (lm4.findFirstVisibleItemPosition() > 2) View.VISIBLE else View.GONE
        b2.visibility = i4
    }
}
