package chatscroll

/**
 * The scroll positions of a chat's horizontal lists (carousels), by the message's scroll key, so a
 * rebound carousel comes back where the user left it. kind is the cache's variant as its callers
 * number it.
 */
class ScrollPositionCache(val kind: Int) {
    val positions: MutableMap<String, Int> = HashMap()
}
