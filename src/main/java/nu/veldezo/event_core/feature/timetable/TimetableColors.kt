package nu.veldezo.event_core.feature.timetable

import android.content.res.ColorStateList
import app.event.ActiveEvent

/** The active event's primary color, as the timetable tints its buttons with it. */
internal fun ActiveEvent.color(): Int = getPrimaryColor()

/** The active event's primary color as a state list. */
internal fun ActiveEvent.colorStateList(): ColorStateList = getPrimaryColorStateList()
