package app.classname

import app.event.ui.AddParticipantAction

/**
 * The add-participants action that DispatchingSupplier 1 hands the replay's participant adapter.
 * It holds no fragment and nothing in the tree says what it does, so it does nothing; the replay
 * screen builds its own adapter, whose action goes back to the comparison.
 */
class ReplayFormatter(val kind: Int) : AddParticipantAction {
    override fun onAddParticipant() = Unit
}
