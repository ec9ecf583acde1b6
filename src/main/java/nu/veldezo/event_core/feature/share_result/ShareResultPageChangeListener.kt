package nu.veldezo.event_core.feature.share_result

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * SelfiePageChangeListener's kind 1, split off: the share result pager of [fragment] keeps the
 * selected page in the view model.
 */
class ShareResultPageChangeListener(
    val fragment: ShareResultFragment,
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // The second page view is visible only while page 1 is selected.
        fragment.binding.secondPageView.visibility = if (position != 1) View.GONE else View.VISIBLE
        fragment.viewModel.selectedPage.value = position
    }
}
