package app.event.ui

/**
 * Callback of the route map's RouteRenderer.draw call; [kind] 0 keeps nothing of the drawn
 * lines, the map holds them.
 */
class RouteDrawCallback(val kind: Int) : (Any?) -> Any? {
    override fun invoke(lines: Any?): Any? = Unit
}
