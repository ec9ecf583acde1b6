package followers

import app.followers.FollowersViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Adds the followers' page at next (their pagination's next link) to the list. */
class LoadMoreFollowersJob(
    private val viewModel: FollowersViewModel,
    private val next: String,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadPage(next)
    }
}
