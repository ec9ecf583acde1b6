package app.classname

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

/** JVM class names already looked up, keyed by class. */
val nameCache: ConcurrentHashMap<KClass<*>, String> = ConcurrentHashMap()

/**
 * Returns this class's JVM name ([Class.getName]), caching it per class.
 */
internal fun KClass<*>.classNameOf(): String = nameCache.getOrPut(this) { java.name }
