/*
 * Handles window insets and pull-to-refresh for a participant search screen. onApplyWindowInsets
 * sets the fragment root's left, right and top margins to the system bar insets, leaves the bottom
 * margin as it was and passes the insets on unchanged. onRefresh reads the current text of the
 * search field and runs the search again with it.
 */
package event.participants.ui

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import nu.veldezo.event_core.feature.participants.SearchParticipantsFragment

/**
 * Insets listener
 */
class ParticipantSearchInsetsListener(
    private val fragment: SearchParticipantsFragment,
) : OnApplyWindowInsetsListener, SwipeRefreshLayout.OnRefreshListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {

        val coreInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        fragment.binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = coreInsets.left
            rightMargin = coreInsets.right
            topMargin = coreInsets.top
        }

        return insets
    }

    override fun onRefresh() {
        // Refresh
        val term = fragment.binding.searchInput.text.toString()
        fragment.searchViewModel.search(term)
    }
}
