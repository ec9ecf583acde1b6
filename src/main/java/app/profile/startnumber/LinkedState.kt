/*
 * Holds the participant that a start number is linked to.
 */
package app.profile.startnumber

import nu.veldezo.event_core.data.model.Participant

internal data class LinkedState(val participant: Participant) : StartNumberState {

    override fun toString(): String = "Linked(participant=$participant)"
}
