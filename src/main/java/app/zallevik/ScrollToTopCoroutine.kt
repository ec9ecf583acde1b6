/*
 * After a one-second delay, scrolls the events list to the stored scroll position. It does nothing
 * when no position is stored or the position is zero or less.
 */
package app.zallevik

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import nu.veldezo.event_core.feature.events_filter_map.ZalleVikFragment

class ScrollToTopCoroutine(private val fragment: ZalleVikFragment) {

    suspend fun scroll(scope: CoroutineScope) {
        val scrollToTop = fragment.viewModel().scrollPosition.value ?: return
        if (scrollToTop <= 0)
            return

        delay(1000)
        // If the list has no layout manager, no scroll happens.
        fragment.binding().filterBottomSheet.eventsRecycler.layoutManager?.scrollToPosition(scrollToTop)
    }
}
