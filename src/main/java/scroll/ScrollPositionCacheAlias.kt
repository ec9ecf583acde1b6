package scroll

// The carousels' scroll positions, under the name this package's importers use.
typealias ScrollPositionCache = chatscroll.ScrollPositionCache
