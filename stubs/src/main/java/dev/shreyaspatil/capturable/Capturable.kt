// Stand-in for the Capturable library (dev.shreyaspatil.capturable), which is not available here.
// Modifier.capturable(controller) draws the content through a graphics layer that the controller
// can turn into an ImageBitmap (see CaptureController.captureAsync).
package dev.shreyaspatil.capturable

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.requireGraphicsContext
import androidx.compose.ui.unit.IntSize
import dev.shreyaspatil.capturable.controller.CaptureController
import kotlin.math.ceil

/** Makes this content capturable through controller. */
fun Modifier.capturable(controller: CaptureController): Modifier = this then CapturableElement(controller)

private data class CapturableElement(val controller: CaptureController) : ModifierNodeElement<CapturableNode>() {
    override fun create() = CapturableNode(controller)

    override fun update(node: CapturableNode) {
        node.attachTo(controller)
    }
}

private class CapturableNode(private var controller: CaptureController) : Modifier.Node(), DrawModifierNode {

    private var layer: GraphicsLayer? = null

    fun attachTo(newController: CaptureController) {
        if (newController === controller) return
        if (controller.layer === layer) controller.layer = null
        controller = newController
        newController.layer = layer
    }

    override fun onAttach() {
        val created = requireGraphicsContext().createGraphicsLayer()
        layer = created
        controller.layer = created
    }

    override fun onDetach() {
        val current = layer ?: return
        if (controller.layer === current) controller.layer = null
        requireGraphicsContext().releaseGraphicsLayer(current)
        layer = null
    }

    override fun ContentDrawScope.draw() {
        val current = layer
        if (current == null) {
            drawContent()
            return
        }
        // The content is recorded into the layer, then the layer is drawn; the recording stays
        // in the layer for a later capture.
        val recordSize = IntSize(ceil(size.width).toInt(), ceil(size.height).toInt())
        current.record(this, layoutDirection, recordSize) { this@draw.drawContent() }
        drawLayer(current)
    }
}
