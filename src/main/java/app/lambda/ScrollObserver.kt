package app.lambda

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports when a list (a chat carousel) comes to rest on another first visible item, so that
 * the items the user scrolled to can be tracked as seen.
 */
class ScrollObserver(
    private val layoutManager: LinearLayoutManager,
    private val recyclerView: RecyclerView,
    private val adapter: RecyclerView.Adapter<*>,
) {
    fun observe(onSettled: () -> Unit) {
        var lastPosition = RecyclerView.NO_POSITION
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE || adapter.itemCount == 0) return
                val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                if (position != lastPosition) {
                    lastPosition = position
                    onSettled()
                }
            }
        })
    }
}
