package app.init

import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.camera.CameraProviderHolder
import com.google.common.util.concurrent.ListenableFuture

/**
 * Completes the init future of [holder] with the camera provider that [providerFuture] delivers
 * (or its failure). [kind] is the index of the merged lambda this stands for.
 */
class ProviderInitTask(
    val kind: Int,
    val holder: CameraProviderHolder,
    val providerFuture: ListenableFuture<ProcessCameraProvider>,
) : CallbackToFutureAdapter.Resolver<ProcessCameraProvider> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<ProcessCameraProvider>): Any {
        Futures.propagate(providerFuture, completer)
        return "ProcessCameraProvider-initializeCameraX"
    }
}
