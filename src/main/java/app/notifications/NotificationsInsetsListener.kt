/*
 * Serves the notifications fragment as both its window-insets listener and its pull-to-refresh
 * listener. Insets push the content container below the system bars, and a pull starts
 * viewModel.refresh in the view model's coroutine scope.
 */
package app.notifications

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.notifications.NotificationsFragment

class NotificationsInsetsListener(private val fragment: NotificationsFragment) :
    SwipeRefreshLayout.OnRefreshListener,
    OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val content = fragment.binding.content
        val params = content.layoutParams as ViewGroup.MarginLayoutParams
        // Only the top margin changes; the other margins keep their current values.
        params.topMargin = systemBars.top
        content.layoutParams = params
        // Insets are returned unconsumed, so other views still receive them.
        return insets
    }

    override fun onRefresh() {
        val viewModel = fragment.viewModel
        // viewModelScope ties the refresh to the view model's lifetime, so the refresh is
        // cancelled when the view model is cleared.
        viewModel.viewModelScope.launch { viewModel.refresh() }
    }
}
