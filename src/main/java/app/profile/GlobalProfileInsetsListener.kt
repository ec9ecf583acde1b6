/*
 * Keeps the header image layout and the toolbar clear of system insets, and starts a profile
 * refresh when the user pulls to refresh. On each inset pass it copies the left, right and top of
 * the selected insets into both views' margins, leaving bottom margins untouched. It returns the
 * insets unchanged, so they are not consumed.
 */
package app.profile

import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import nu.veldezo.event_core.feature.profile.GlobalProfileFragment

class GlobalProfileInsetsListener(@JvmField val fragment: GlobalProfileFragment) :
    OnApplyWindowInsetsListener, SwipeRefreshLayout.OnRefreshListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // 519 is the mask of inset types the header and toolbar keep clear of.
        val systemInsets = insets.getInsets(519)
        val fragment = this.fragment
        val eventCyviRexImageLayout: View = fragment.binding.eventCyviRexImageLayout
        val marginLayoutParams = eventCyviRexImageLayout.layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.leftMargin = systemInsets.left
        val right = systemInsets.right
        marginLayoutParams.rightMargin = right
        val top = systemInsets.top
        marginLayoutParams.topMargin = top
        // Reassigning the layout params is what makes the new margins take effect, since
        // setLayoutParams requests a layout.
        eventCyviRexImageLayout.layoutParams = marginLayoutParams
        val toolbar: View = fragment.binding.toolbar
        val marginLayoutParams2 = toolbar.layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams2.leftMargin = systemInsets.left
        marginLayoutParams2.rightMargin = right
        marginLayoutParams2.topMargin = top
        toolbar.layoutParams = marginLayoutParams2
        return insets
    }

    override fun onRefresh() {
        val viewModel = fragment.viewModel
        // Launching in viewModelScope ties the refresh to the view model, so it is cancelled when
        // the view model is cleared.
        viewModel.viewModelScope.launch(block = RefreshProfileTask(viewModel, null))
    }
}
