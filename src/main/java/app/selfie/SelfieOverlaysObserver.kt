package app.selfie

import android.view.View
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.SelfieOverlay
import nu.veldezo.event_core.feature.selfie.SelfieFragment

/**
 * SelfieFragmentAction's kind 3, split off: p is the pair of overlays and participant; fills
 * [fragment]'s overlay pager and overlay name list.
 */
class SelfieOverlaysObserver(
    val fragment: SelfieFragment,
) : Function1<Any?, Unit> {
    override operator fun invoke(p: Any?) {
        @Suppress("UNCHECKED_CAST")
        val overlays = p as Pair<List<SelfieOverlay>?, Participant?>
        // A null overlay list becomes an empty list for both adapters, so neither adapter
        // receives null.
        val overlayList: List<SelfieOverlay> = overlays.first.orEmpty()
        val participant: Participant? = overlays.second
        fragment.overlayAdapter.participant = participant
        fragment.overlayAdapter.submitList(overlayList)
        val overlayNameAdapter = fragment.overlayNameAdapter
        // The name list is refilled from the same overlay list as the pager adapter and
        // then fully redrawn, so name positions match pager positions one for one.
        overlayNameAdapter.overlays.clear()
        overlayNameAdapter.overlays.addAll(overlays.first.orEmpty())
        overlayNameAdapter.notifyDataSetChanged()
        fragment.binding.overlayRecycler.visibility = View.VISIBLE
    }
}
