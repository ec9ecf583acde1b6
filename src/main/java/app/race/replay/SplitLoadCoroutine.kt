package app.race.replay

import android.content.Context
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.SplitsHolder

/**
 * Runs [SplitLoadBlock] over the holder's splits in `withContext` on the
 * dispatcher `Dispatchers.Default`.
 */
class SplitLoadCoroutine(
    val owner: ReplayViewModel,
    val context: Context,
    val trackWidth: Int,
    val splits: List<*>,
    val splitsHolder: SplitsHolder,
    val lapCount: Int,
    val interval: Duration,
    val includeFinish: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val splitList = splitsHolder.splits
        val dispatcher = Dispatchers.Default
        // withContext suspends this coroutine until SplitLoadBlock returns on Dispatchers.Default, so code after
        // invoke runs only once the block has finished.
        withContext(
            dispatcher,
            SplitLoadBlock(
                splits, splitList, owner.splitLoader, interval, context, trackWidth, lapCount, includeFinish,
            ),
        )
    }
}
