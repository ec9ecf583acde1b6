/*
 * Routes one untyped callback argument to a handler on the owning TimelineUpdatesAdapter. The
 * integer kind, fixed at construction, picks both how the argument is cast and which handler
 * receives it. Some kinds treat the argument as a list position; others pass it on as a Sponsor or
 * ListShortcut object.
 */
package app.timeline

import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Sponsor

class CallbackForwarder(
    val owner: TimelineUpdatesAdapter,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A wrong argument type for the chosen kind fails with ClassCastException. Any kind not
        // listed explicitly is handled like kind 0.
        when (kind) {
            1 -> {
                owner.onParticipantStarted(owner.getItem(p1 as Int) as ListUpdate.ParticipantStarted)
            }
            0 -> {
                owner.onItemClick(owner.getItem(p1 as Int))
            }
            4, 9, 5, 8 -> {
                owner.onItemClick(p1 as Sponsor)
            }
            7 -> {
                owner.onItemClick(p1 as ListShortcut)
            }
            else -> {
                owner.onItemClick(owner.getItem(p1 as Int))
            }
        }
    }
}
