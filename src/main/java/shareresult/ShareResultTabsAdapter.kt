/*
 * Supplies the share-result pager's two pages as fragments; FragmentStateAdapter builds each on
 * demand and saves or restores it against the given lifecycle.
 */
package shareresult

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultEventFragment
import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultSelfieFragment

/** The pages of the share-result screen: 0 the event card, 1 the selfie. */
class ShareResultTabsAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = 2

    /**
     * Any position other than 0 gives the selfie page, and each call builds a new fragment.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == 0) ScreenSlideShareResultEventFragment() else ScreenSlideShareResultSelfieFragment()
}
