package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * Suspends until the flow holds a value. With [acceptNull] a null value counts as one too;
 * otherwise nulls are skipped and the first non-null value is returned.
 */
suspend fun <T : Any> Flow<T?>.awaitEvent(acceptNull: Boolean): T? =
    if (acceptNull) first() else filterNotNull().first()
