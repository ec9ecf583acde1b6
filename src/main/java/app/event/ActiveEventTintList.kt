package app.event

import android.content.res.ColorStateList

/** The active event's primary colour as a tint, see [ActiveEvent.getPrimaryColorStateList]. */
fun ActiveEvent.tintList(): ColorStateList = getPrimaryColorStateList()
