package map

import app.map.MapController

/** Posted 10 s after the last map gesture: the user is done, the camera follows the selection again. */
class MapControllerTask(private val controller: MapController, private val kind: Int) : Runnable {
    override fun run() {
        controller.isUserInteracting = false
        controller.selectedParticipantId?.let { controller.focusOn(it) }
    }
}
