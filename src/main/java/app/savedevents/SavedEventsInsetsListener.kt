/*
 * Serves the saved-events fragment as both its pull-to-refresh and its window-insets listener,
 * fetching the view model and binding anew on each call. A refresh reloads page one, while insets
 * set the app bar's side and top margins.
 */
package app.savedevents

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.saved_events.SavedEventsFragment

class SavedEventsInsetsListener(private val savedEventsFragment: SavedEventsFragment) :
    OnApplyWindowInsetsListener,
    SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        val viewModel = savedEventsFragment.viewModel()
        // viewModelScope ties the reload to the view model's lifetime, cancelling it when that
        // view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.loadFirstPage()
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Inset type mask of the system bars
        val margins = insets.getInsets(519)

        val appBarLayout = savedEventsFragment.binding().appBarLayout
        val layoutParams = appBarLayout.layoutParams as ViewGroup.MarginLayoutParams

        layoutParams.apply {
            leftMargin = margins.left
            rightMargin = margins.right
            topMargin = margins.top
        }
        // Reassigning layoutParams makes the view request a layout, so the new margins take
        // effect.
        appBarLayout.layoutParams = layoutParams

        return insets
    }

}
