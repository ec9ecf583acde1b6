package app.event

import android.content.res.ColorStateList

/** The active event's primary colour as a tint, see [ActiveEvent.getPrimaryColorStateList]. */
fun ActiveEvent.primaryTint(): ColorStateList = getPrimaryColorStateList()

/** The active event's secondary colour as a tint, see [ActiveEvent.getSecondaryColorStateList]. */
fun ActiveEvent.secondaryTint(): ColorStateList = getSecondaryColorStateList()
