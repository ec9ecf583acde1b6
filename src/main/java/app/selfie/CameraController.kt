/*
 * Holds the selfie screen's CameraX state: a fixed ImageCapture use case, the camera chosen for
 * binding and a lazily built executor. bindCamera gets the process camera provider, makes sure its
 * init future exists only once, runs a setup step on it and passes the result to a bind task on
 * the controller's executor. The click listener switches cameras by changing selectedCamera and
 * calling bindCamera again, and it takes pictures through imageCapture on the same executor.
 */
package app.selfie

import android.util.Size
import androidx.camera.core.impl.ImageOutputConfig
import androidx.camera.core.ImageCapture
import androidx.camera.view.PreviewView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.adapters.FunctionAdapter
import app.bind.CameraBindTask
import app.camera.BoundCamera
import app.camera.CameraProviderHolder
import app.capture.CaptureConfigBuilder
import app.executors.ExecutorFactory
import androidx.camera.core.impl.utils.futures.Futures
import app.init.ProviderInitTask
import app.setup.CameraSetupFunction
import java.util.concurrent.Executor

class CameraController(
    val fragment: Fragment,
    val lifecycleOwner: LifecycleOwner,
    val previewView: PreviewView,
    val onPreviewReady: (Any?) -> Unit,
)
{
    var cameraProvider: CameraProviderHolder? = null
    var camera: BoundCamera? = null

    /**
     * Built on first access to value. Lazy's default mode synchronizes that first build, so
     * capture and binding share one executor.
     */
    val executor: Lazy<Any?> = lazy(ExecutorFactory(6, this))

    var selectedCamera: CameraOption = FrontCameraOption.frontCamera

    val imageCapture: ImageCapture

    init {
        val builder = CaptureConfigBuilder(3)
        val size = Size(1024, 1024)
        val maxResolution = ImageOutputConfig.OPTION_TARGET_RESOLUTION
        // Sets a 1024 by 1024 target resolution in the builder's config before build() creates the
        // use case.
        builder.config.insertOption(maxResolution, size)
        imageCapture = builder.build()
    }

    fun bindCamera()
    {
        val context = fragment.requireContext()
        val provider = CameraProviderHolder.instance
        // Under the provider's lock, the first caller creates and stores the init future, and
        // later or concurrent calls reuse it.
        val initFuture = synchronized(provider.lock) {
            var future = provider.initFuture
            if (future == null) {
                val cameraX = androidx.camera.lifecycle.ProcessCameraProvider.getInstance(context)
                future = androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(ProviderInitTask(6, provider, cameraX))
                provider.initFuture = future
            }
            future
        }

        val setup = CameraSetupFunction(27, context)
        val directExecutor = androidx.camera.core.impl.utils.executor.CameraXExecutors.directExecutor()
        // directExecutor runs the setup on whichever thread completes the init future. The bind
        // task then runs on the controller's executor.
        val future = Futures.transform(initFuture, FunctionAdapter(23, setup), directExecutor)
        future.addListener(CameraBindTask(7, future, this), executor.value as Executor)
    }
}
