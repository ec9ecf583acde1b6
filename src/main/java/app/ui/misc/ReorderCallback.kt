/*
 * Item touch callback for reorderable lists. It starts with cachedScrollSpeed -1 and movementFlags
 * 4, keeps a ReorderListener and a last position of -1, and calls the holder's onCleared when an
 * item view is cleared.
 */
package app.ui.misc

import androidx.recyclerview.widget.RecyclerView
import lists.ItemTouchCallback
import lists.ListViewHolder
import reorder.ReorderListener
import reorder.ReorderSource

class ReorderCallback(dragDirs: ReorderSource, callback: ReorderListener) :
    ItemTouchCallback() {

    init {
        cachedScrollSpeed = -1
        movementFlags = 4
    }

    @JvmField
    val callback: ReorderListener = callback

    @JvmField
    var lastPosition = -1

    override fun clearItemView(recyclerView: RecyclerView, viewHolder: ListViewHolder) {
        viewHolder.onCleared()
    }
}
