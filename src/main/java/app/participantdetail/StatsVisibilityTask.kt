package app.participantdetail

import android.view.View
import com.google.android.gms.internal.measurement.y1_2
import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment

class StatsVisibilityTask(
    @JvmField val fragment: ParticipantDetailAfterFragment,
    @JvmField val items: List<*>?,
    @JvmField val kind: Int,
) : Runnable {
    /**
     * Kind 0 sets the mellarel list and any other kind sets the splits list. Nothing changes
     * when y1_2.w rejects the fragment. Otherwise an empty list hides the view and a null list
     * throws.
     */
    override fun run() {
        when (kind) {
            // Mellarel statistics list
            0 -> if (y1_2.w(fragment)) {
                val mellarelStatsRecycler: View = fragment.getBinding().mellarelStatsRecycler
                mellarelStatsRecycler.visibility = if (items!!.isNotEmpty()) View.VISIBLE else View.GONE
            }
            // Splits list
            else -> if (y1_2.w(fragment)) {
                val splits: View = fragment.getBinding().splits
                splits.visibility = if (items!!.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }
    }
}
