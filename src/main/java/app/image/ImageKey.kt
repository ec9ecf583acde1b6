package app.image

// The same type as in the package named: the key an object's image is kept under.
typealias ImageKey = cache.CacheKey
