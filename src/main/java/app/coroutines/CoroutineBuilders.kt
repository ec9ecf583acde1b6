package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** kotlinx's coroutine builders in their compiled default-arguments form. */
object CoroutineBuilders {
    /**
     * CoroutineScope.launch: bit 1 of [mask] leaves [context] at its default, bit 2 [start], as in
     * launch$default (2: context given, default start; 3: both defaults).
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int
    ): Job = scope.launch(
        if (mask and 1 == 0 && context != null) context else EmptyCoroutineContext,
        if (mask and 2 == 0 && start != null) start else CoroutineStart.DEFAULT,
        block
    )
}
