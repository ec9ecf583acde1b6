package features

import androidx.lifecycle.ViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A view model whose scope runs the FeatureTrackerJob of ActionDispatcher 22. */
open class FeatureTracker : ViewModel()

/** The job ActionDispatcher 22 launches with kind 2; nothing in the tree says what it does. */
class FeatureTrackerJob(val kind: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
