package noop

import android.view.View
import detail.DetailViewBinder
import state.ChatMessageState

/** The binder of messages that have no detail: it leaves the sheet as it is. */
class EmptyDetailBinder private constructor() : DetailViewBinder {
    override fun bind(view: View, state: ChatMessageState) {}

    companion object {
        @JvmField
        val DEFAULT = EmptyDetailBinder()
    }
}
