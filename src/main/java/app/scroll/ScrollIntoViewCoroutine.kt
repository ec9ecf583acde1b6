package app.scroll

import app.navigation.NavigationHelper
import app.rect.ScrollRect

/**
 * Brings [rect] into view for this node.
 */
internal suspend fun ViewRelocationNode.scrollIntoView(rect: ScrollRect) {
    // Returns only when NavigationHelper.scrollTo returns for this node and rect.
    NavigationHelper.scrollTo(this, rect)
}
