/*
 * Draws a circle at the DrawScope's default center, in the color held as a packed Long. The start
 * animatable's current value sets the radius and the end animatable's value sets the alpha.
 */
package app.ui.misc

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class CanvasDrawer(
    @JvmField val color: Long,
    @JvmField val startOffset: Animatable<*, *>,
    @JvmField val endOffset: Animatable<*, *>,
) : Function1<Any?, Any?> {
    override fun invoke(canvas: Any?): Any? {
        val scope = canvas as DrawScope
        val start = (startOffset.value as Number).toFloat()
        val end = (endOffset.value as Number).toFloat()
        scope.drawCircle(Color(color.toULong()), radius = start, alpha = end)
        return Unit
    }
}
