// Stand-in for the Capturable library (dev.shreyaspatil.capturable), which is not available here.
// CaptureController is the handle to a composable marked with Modifier.capturable: captureAsync()
// renders what that composable last drew into an ImageBitmap.
package dev.shreyaspatil.capturable.controller

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class CaptureController internal constructor(private val scope: CoroutineScope) {

    /** The layer that the attached Modifier.capturable records its content into, if any. */
    internal var layer: GraphicsLayer? = null

    /**
     * Captures the content of the composable this controller is attached to. Fails if no
     * composable with Modifier.capturable(this) is on screen.
     */
    fun captureAsync(): Deferred<ImageBitmap> = scope.async {
        val current = checkNotNull(layer) { "CaptureController is not attached to a capturable composable" }
        current.toImageBitmap()
    }
}

/** A CaptureController that lives as long as the calling composition. */
@Composable
fun rememberCaptureController(): CaptureController {
    val scope = rememberCoroutineScope()
    return remember(scope) { CaptureController(scope) }
}
