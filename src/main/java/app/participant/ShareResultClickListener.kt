/*
 * Routes clicks on the share-result screen by kind. Back pops the navigation stack, share posts a
 * fragment result chosen by the current page, and the selfie button starts a share task in the
 * view model.
 */
package app.participant

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.share_result.ShareResultFragment

// kind 0: back, 1: share, otherwise: selfie
class ShareResultClickListener(
    private val fragment: ShareResultFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.navController.value.popBackStack()
            1 -> {
                // The first pager page posts under shareEventOverlay and every other page under
                // requestKey, both with the same bundle.
                if (fragment.viewPager.currentItem == 0) {
                    fragment.requireActivity().supportFragmentManager.setFragmentResult(
                        "shareEventOverlay",
                        bundleOf("bundleKey" to "result"),
                    )
                } else {
                    fragment.requireActivity().supportFragmentManager.setFragmentResult(
                        "requestKey",
                        bundleOf("bundleKey" to "result"),
                    )
                }
            }
            else -> {
                val viewModel = fragment.viewModel
                // Running in viewModelScope ties the task to the view model's lifetime rather than
                // to this view.
                viewModel.viewModelScope.launch(block = ShareResultTask(viewModel, null))
            }
        }
    }
}
