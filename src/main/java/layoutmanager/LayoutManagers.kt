package layoutmanager

import androidx.recyclerview.widget.LinearLayoutManager

/** The chat lists' layout managers. */
object LayoutManagers {
    /** A linear list, horizontal for orientation 0 and vertical for 1; it needs no context. */
    class Linear(orientation: Int) : LinearLayoutManager(null, orientation, false)
}
