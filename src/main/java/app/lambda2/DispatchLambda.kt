package app.lambda2

import java.util.concurrent.Semaphore

/**
 * One callback class for the sync, chosen by kind. Kinds 25 (shop product), 27 (timetable) and 28
 * (purchased-item collection) take (service, message uuid, callback) and hand the fetched content
 * on to the callback. Kind 29 takes (queue item, queue service, semaphore): a queued item that
 * could not be sent stays in the queue for the next run, and the queue goes on to the next item.
 */
class DispatchLambda(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) :
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            29 -> (third as Semaphore).release()
            else -> {
                @Suppress("UNCHECKED_CAST")
                (third as (Any?) -> Unit).invoke(p1)
            }
        }
    }
}
