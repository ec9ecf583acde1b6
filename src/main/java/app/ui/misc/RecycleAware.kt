package app.ui.misc

/** A view holder that releases what its row holds (images, jobs) when it is recycled. */
interface RecycleAware {
    fun recycle()
}
