/*
 * Acts as the participants fragment's swipe-to-refresh listener and its window insets listener. A
 * refresh asks the view model to reload, and new insets move the app bar clear of the system bars.
 */
package event.participants.ui

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import nu.veldezo.event_core.feature.participants.FindParticipantsFragment

class ParticipantsInsetsListener(
    val fragment: FindParticipantsFragment
) : SwipeRefreshLayout.OnRefreshListener, OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // 519: the system bar inset types
        val systemInsets = insets.getInsets(519)
        val appBarLayout = fragment.binding.appBarLayout
        // Only the left, right and top margins follow the insets, and the bottom margin is
        // untouched. The insets are returned unconsumed, so child views still receive them.
        val params = appBarLayout.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = systemInsets.left
        params.rightMargin = systemInsets.right
        params.topMargin = systemInsets.top
        // Assigning the params back requests a layout pass, so the new margins take effect.
        appBarLayout.layoutParams = params
        return insets
    }

    override fun onRefresh() {
        fragment.participantsViewModel.reload()
    }
}
