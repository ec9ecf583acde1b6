package app.selfie

import nu.veldezo.event_core.feature.selfie.SelfieFragment

/**
 * SelfieFragmentAction's kind 7, split off: p is the tapped overlay name's position; the overlay
 * pager follows it.
 */
class SelfieOverlayNameSelectAction(
    val fragment: SelfieFragment,
) : Function1<Any?, Unit> {
    override operator fun invoke(p: Any?) {
        val position: Int = p as Int
        // Setting the current page only when it differs avoids firing another
        // page-selected event for the page already shown.
        if (position !=
                fragment.binding.overlayPager.currentItem) fragment.binding.overlayPager.setCurrentItem(position)
    }
}
