package app.ui.misc

import animation.AnimatedValue
import drawing.CanvasScope

class CanvasDrawer(
    @JvmField val color: Long,
    @JvmField val startOffset: AnimatedValue,
    @JvmField val endOffset: AnimatedValue,
) : Function1<Any?, Any?> {
    /**
     * Both offsets are read at draw time, so each frame uses their current values. A state that is
     * not a Number throws on the cast.
     */
    override fun invoke(canvas: Any?): Any? {
        val scope = canvas as CanvasScope
        val start = (startOffset.state.value as Number).toFloat()
        val end = (endOffset.state.value as Number).toFloat()
        CanvasScope.drawWithDefaults(scope, color, start, 0L, end, 116)
        return Unit
    }
}
