package app.callbacks

/**
 * Callback of the tracking map's RouteRenderer.draw call; [kind] 6 keeps nothing of the drawn
 * lines, the map holds them.
 */
class RouteCallbacks(val kind: Int) : (Any?) -> Any? {
    override fun invoke(lines: Any?): Any? = Unit
}
