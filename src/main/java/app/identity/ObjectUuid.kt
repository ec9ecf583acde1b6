package app.identity

// The same type as in the package named: an object's type name and uuid.
typealias ObjectUuid = cache.CacheKey
