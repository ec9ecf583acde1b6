package util

import android.content.Context
import app.event.ActiveEvent

/** The application's context, as the application set it at start. */
object AppContext {
    val context: Context get() = ActiveEvent.context
}
