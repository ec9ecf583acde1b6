package nu.veldezo.event_core.feature.race_finish

import androidx.annotation.StringRes
import app.event.ActiveEvent
import nl.meetmijntijd.grandmasmarathon.R

/** How the active event presents the race finish dialog: the text of its action button. */
class EventStyle(@StringRes val buttonTextRes: Int)

/**
 * The active event's style. The event carries no style of its own, so every event gets the same:
 * the action button (which closes the dialog) reads "OK".
 */
fun ActiveEvent.eventStyle(): EventStyle = EventStyle(R.string.general_ok)
