package app.event.ui

/** A click on the race replay's 'add participants' item. */
fun interface AddParticipantAction {
    fun onAddParticipant()
}
