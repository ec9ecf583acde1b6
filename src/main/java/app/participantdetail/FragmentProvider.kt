/*
 * Supplies an object on demand for a participant detail fragment: kind 0 returns its parent
 * fragment, and any other kind returns a new MellaRelStatsAdapter tied to its view lifecycle
 * owner.
 */
package app.participantdetail

import app.mellarel.MellaRelStatsAdapter
import functions.ActionCallback
import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment

class FragmentProvider(
    @JvmField val fragment: ParticipantDetailAfterFragment,
    @JvmField val kind: Int,
) : ActionCallback {
    override fun call(): Any? {
        return when (kind) {
            0 -> fragment.requireParentFragment()
            else -> MellaRelStatsAdapter(fragment.viewLifecycleOwner)
        }
    }
}
