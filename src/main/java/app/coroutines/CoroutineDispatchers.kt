package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers that background work is launched on. */
object CoroutineDispatchers {
    /** Kotlinx's IO pool, for database and network work off the main thread. */
    val background: CoroutineDispatcher get() = Dispatchers.IO
}
