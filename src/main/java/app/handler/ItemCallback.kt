package app.handler

import app.chatsync.CancelQueueItem
import app.chatsync.QueueService
import model.QueueItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.Semaphore

/**
 * The success callback of one queued item: once the server has taken it, the item leaves the
 * queue (off the main thread) and the queue goes on to the next item. [kind] names this callback
 * among the sync's (15).
 */
class ItemCallback(
    private val queueItem: QueueItem,
    private val queueService: QueueService,
    private val semaphore: Semaphore,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        GlobalScope.launch(Dispatchers.IO, block = CancelQueueItem(queueItem, queueService, semaphore))
    }
}
