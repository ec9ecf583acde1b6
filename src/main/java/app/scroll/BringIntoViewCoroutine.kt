package app.scroll

import androidx.compose.ui.layout.LayoutCoordinates
import app.dalberio.FragmentFactoryLambda
import app.scroll.queue.BringIntoViewHandler
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume

/**
 * Suspends until the bounds computed from [childCoordinates] and [boundsProvider] have been
 * brought into view by [requester]'s scroll node. Returns at once when there are no bounds or
 * they are already visible; otherwise the request is queued among the pending ones.
 */
internal suspend fun bringIntoView(requester: ViewRelocationNode, childCoordinates: LayoutCoordinates, boundsProvider: FragmentFactoryLambda) {
    // The scroll node is read once; its queue and animation state below all belong to it.
    val scrollNode = requester.scrollNode

    val local = BringIntoViewRequest(requester, childCoordinates, boundsProvider)
    val initialTarget = local.computeRect()

    if (initialTarget == null ||
        scrollNode.isVisible(scrollNode.viewportSize, initialTarget)
    ) {
        // Nothing to bring into view, or already visible.
        return
    }

    // Suspend until the item comes into view, or the operation is cancelled.
    return suspendCancellableCoroutine<Unit> { continuation ->

        val newEntry = BringIntoViewHandler(
            bounds = local,
            continuation = continuation
        )

        val requestQueue = scrollNode.requestQueue

        // The bounds are computed again before the request is queued.
        val initialTarget = local.computeRect()
        if (initialTarget == null) {
            // The bounds vanished before queuing, so the caller resumes at once without entering
            // the queue or registering a cancellation hook.
            continuation.resume(Unit)
            return@suspendCancellableCoroutine
        }

        // Drops the entry when the caller is cancelled, so the queue keeps no dead continuation.
        continuation.invokeOnCancellation {
            requestQueue.remove(newEntry)
        }

        val requests = requestQueue.requests
        // Walk the queued requests from the last one; without a match the request goes first.
        run checks@{
            for (index in requests.size - 1 downTo 0) {
                val existingRect = requests[index].bounds.computeRect()
                    ?: continue

                // If the new bounds contain the existing ones, neither branch below applies and
                // the walk moves to the earlier request.
                val overlap = initialTarget.intersect(existingRect)

                // The existing request contains this one, so this one is queued right after it.
                if (overlap == initialTarget) {
                    // Example: existing (0,0,100,100) contains new (10,10,50,50); the overlap
                    // equals the new bounds, so it goes right after.
                    requests.add(index + 1, newEntry)
                    return@checks
                }

                // The requests only partly overlap: the existing one is cancelled when it is
                // the last one queued.
                if (overlap != existingRect) {
                    val cause = CancellationException(
                        "bringIntoView call interrupted by a newer, non-overlapping call"
                    )
                    for (i in requests.size - 1..index) {
                        requests[index].continuation.cancel(cause = cause)
                    }
                }
            }
            requests.add(0, newEntry)
        }

        // Start the animation unless it is already running.
        if (!scrollNode.isAnimationRunning) {
            scrollNode.launchAnimation()
        }
    }
}
