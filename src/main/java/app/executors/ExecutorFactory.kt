package app.executors

import androidx.core.content.ContextCompat
import app.selfie.CameraController

/**
 * Makes the executor [controller] binds the camera and receives captures on: the main thread,
 * where the camera provider must be bound. [kind] is the index of the merged lambda this stands
 * for.
 */
class ExecutorFactory(
    val kind: Int,
    val controller: CameraController,
) : () -> Any? {
    override fun invoke(): Any? = ContextCompat.getMainExecutor(controller.fragment.requireContext())
}
