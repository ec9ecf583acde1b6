package app.event

import android.content.res.ColorStateList

/** The active event's colours in the forms the views take them. */
object ColorKolors {

    /** The active event's primary colour as a state list, see [ActiveEvent.getPrimaryColorStateList]. */
    fun primaryColorStateList(): ColorStateList = ActiveEvent.getPrimaryColorStateList()
}
