/*
 * Exposes the fragment binding's bind function as a reusable view-to-binding reference.
 */
package event.participants.ui

import nu.veldezo.event_core.databinding.FragmentFindParticipantsBinding

object ParticipantsBindingFactory {
    val BINDER = FragmentFindParticipantsBinding::bind
}
