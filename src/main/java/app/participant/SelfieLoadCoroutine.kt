/*
 * Loads the selfie page's map, then observes the race for the fragment's view lifecycle so that
 * its route is drawn.
 */
package app.participant

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultSelfieFragment

internal suspend fun CoroutineScope.loadSelfie(fragment: ScreenSlideShareResultSelfieFragment) {
    fragment.loadMap()
    // Stops here if the scope was cancelled while the map loaded.
    ensureActive()
    val viewModel = fragment.viewModel
    viewModel.race.observe(fragment.viewLifecycleOwner, SelfieShareObserver(fragment, 0))
}
