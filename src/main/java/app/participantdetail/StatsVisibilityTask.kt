package app.participantdetail

import android.view.View
import extensions.isViewAlive
import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment

class StatsVisibilityTask(
    @JvmField val fragment: ParticipantDetailAfterFragment,
    @JvmField val items: List<*>?,
    @JvmField val kind: Int,
) : Runnable {
    /**
     * Kind 0 sets the mellarel list and any other kind sets the splits list. Nothing changes
     * when isViewAlive rejects the fragment. Otherwise an empty list hides the view and a null list
     * throws.
     */
    override fun run() {
        when (kind) {
            // Mellarel statistics list
            0 -> if (fragment.isViewAlive()) {
                val mellarelStatsRecycler: View = fragment.binding.mellarelStatsRecycler
                mellarelStatsRecycler.visibility = if (items!!.isNotEmpty()) View.VISIBLE else View.GONE
            }
            // Splits list
            else -> if (fragment.isViewAlive()) {
                val splits: View = fragment.binding.splits
                splits.visibility = if (items!!.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }
    }
}
