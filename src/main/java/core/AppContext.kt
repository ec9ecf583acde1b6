package core

import android.content.Context
import app.event.ActiveEvent

/** The application context, which the application sets at start (ActiveEvent.context). */
val context: Context
    get() = ActiveEvent.context
