package event.participants.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import nu.veldezo.event_core.feature.participants.SearchParticipantsFragment

/**
 * ScrollToTopListener's participant search case, split off so that the participant search does not
 * wait on the other lists of that merged class: shows [fragment]'s scroll-to-top button once the
 * list has been scrolled past its first items.
 */
class SearchParticipantsScrollListener(val fragment: SearchParticipantsFragment) : View.OnScrollChangeListener {
    override fun onScrollChange(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val lm5 = fragment.binding.recycler.layoutManager as LinearLayoutManager
        val view8 = fragment.binding.scrollToTopButton
        val i5 = if (lm5.findFirstVisibleItemPosition() > 2) View.VISIBLE else View.GONE
        view8.visibility = i5
    }
}
