package app.camera

import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.ListenableFuture

/**
 * The process-wide camera provider of the selfie screen: one init future, made once under [lock]
 * and shared by every bind, and the provider once that future has delivered it.
 */
class CameraProviderHolder {

    val lock = Any()

    /** Null until the first bind starts the provider; then reused by every later bind. */
    var initFuture: ListenableFuture<ProcessCameraProvider>? = null

    /** Set when the init future has completed. */
    var provider: ProcessCameraProvider? = null

    /** Unbinds every use case from the camera; nothing to do before the provider exists. */
    fun unbindAll() {
        provider?.unbindAll()
    }

    companion object {
        @JvmField
        val instance = CameraProviderHolder()
    }
}
