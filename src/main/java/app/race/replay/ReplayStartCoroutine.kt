/*
 * Runs the two loads in sequence; secondId is read only after loadFirst returns, so the second
 * load uses its value at that moment.
 */
package app.race.replay

import kotlinx.coroutines.CoroutineScope

/**
 * Loads [ReplayViewModel.firstId] and then [ReplayViewModel.secondId].
 */
class ReplayStartCoroutine(val owner: ReplayViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val firstId = owner.firstId
        owner.loadFirst(firstId)
        val secondId = owner.secondId
        ReplayViewModel.loadSecond(owner, secondId)
    }
}
