package app.participantdetail2

import androidx.core.view.isVisible
import extensions.isViewAlive
import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment

/**
 * Shows a list only when it has items.
 * Mode 0 updates the mellarel stats list, any other mode the splits list.
 */
class EmptyVisibilityUpdater(
    private val fragment: ParticipantDetailDuringFragment,
    private val data: List<*>,
    private val mode: Int,
) : Runnable {

    override fun run() {
        // When isViewAlive rejects the fragment, both lists keep their current visibility.
        if (!fragment.isViewAlive()) return
        when (mode) {
            // An empty list hides the recycler and any item shows it.
            0 -> fragment.binding.mellarelStatsRecycler.isVisible = data.isNotEmpty()
            else -> fragment.binding.splits.isVisible = data.isNotEmpty()
        }
    }
}
