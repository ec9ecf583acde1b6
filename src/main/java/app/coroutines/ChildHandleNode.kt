/*
 * Detaches a job's completion-handler node when its handle is disposed, based on the job state
 * read through JobController.stateUpdater. A node inside a list unlinks itself lock-free by
 * pointing its next at a RemovedRef of its successor. A node that is the job's whole state resets
 * the job with a compare-and-set. job is lateinit, so it must be set before dispose or toString
 * runs.
 */
package app.coroutines

import app.internal.LinkedListNode
import app.internal.RemovedRef

abstract class ChildHandleNode : LinkedListNode(), DisposableHandle, Incomplete {

    lateinit var job: JobController

    final override fun dispose() {
        val job = this.job
        // The outer loop rereads the job state whenever a compare-and-set loses to a state change.
        // A node that was the single state but was moved into a list is then unlinked from that
        // list instead.
        while (true) {
            val stateUpdater = JobController.stateUpdater
            val state = stateUpdater.get(job)
            if (state !is ChildHandleNode) {
                // The job keeps a list of handlers: unlink this node from it
                if (state is Incomplete && state.list != null) {
                    while (true) {
                        val nextUpdater = LinkedListNode.nextUpdater
                        val next = nextUpdater.get(this)
                        // A RemovedRef in next means this node was already removed, and a next
                        // pointing at itself means it is not linked, so there is nothing to do.
                        if (next is RemovedRef) {
                            return
                        }
                        if (next === this) {
                            return
                        }
                        val linkedListNode = next as LinkedListNode
                        val removedRefUpdater = LinkedListNode.removedRefUpdater
                        var removedRef = removedRefUpdater.get(linkedListNode) as RemovedRef?
                        if (removedRef == null) {
                            removedRef = RemovedRef(linkedListNode)
                            removedRefUpdater.set(linkedListNode, removedRef)
                        }
                        // A failed compare-and-set is retried while next is unchanged. If next
                        // changed, a neighbour was inserted or removed, and the inner loop
                        // restarts with the new successor.
                        do {
                            if (nextUpdater.compareAndSet(this, next, removedRef)) {
                                // After next is swapped, correctPrev repairs the successor's prev
                                // link past this node.
                                linkedListNode.correctPrev(null)
                                return
                            }
                        } while (nextUpdater.get(this) === next)
                    }
                }
                return
            }
            // Another single node as the state means this node is not the job's state, so dispose
            // ends.
            if (state !== this) {
                return
            }
            // This node is the job's only handler: reset the job to the empty active state
            val emptyState = EMPTY_ACTIVE
            do {
                if (stateUpdater.compareAndSet(job, state, emptyState)) {
                    return
                }
            } while (stateUpdater.get(job) === state)
        }
    }

    final override val isActive: Boolean
        get() = true

    abstract fun isRemovable(): Boolean

    final override val list: NodeList?
        get() = null

    abstract fun onCancelled(cause: Throwable)

    open val parent: ParentJob
        get() = job

    final override fun toString(): String {
        return javaClass.simpleName + "@" + hexAddress(this) + "[job@" + hexAddress(job) + "]"
    }
}
