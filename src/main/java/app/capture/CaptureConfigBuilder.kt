package app.capture

import androidx.camera.core.ImageCapture
import androidx.camera.core.impl.MutableConfig

/**
 * Builds the image capture of the selfie screen: options go into [config], [build] makes the use
 * case. [kind] is the index of the merged class this stands for.
 */
class CaptureConfigBuilder(val kind: Int) {

    private val builder = ImageCapture.Builder()

    /** The options of the capture being built. */
    val config: MutableConfig get() = builder.mutableConfig

    fun build(): ImageCapture = builder.build()
}
