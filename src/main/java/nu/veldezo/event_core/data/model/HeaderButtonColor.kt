package nu.veldezo.event_core.data.model

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import app.event.ActiveEvent

/**
 * Colour of a timeline header button, its text or its icon. The colours follow the active event.
 * A TRANSPARENT button has no background and no spacing around it.
 */
enum class HeaderButtonColor {
    PRIMARY,
    SECONDARY,
    WHITE,
    TRANSPARENT,
    ;

    companion object {
        /** The ARGB colour for [color]; null (no colour given) resolves like PRIMARY. */
        fun resolveColor(context: Context, color: HeaderButtonColor?): Int = when (color) {
            null, PRIMARY -> ActiveEvent.getPrimaryColor()
            SECONDARY -> ActiveEvent.getSecondaryColor()
            WHITE -> Color.WHITE
            TRANSPARENT -> Color.TRANSPARENT
        }

        /** Background tint of a button of [type]. */
        fun backgroundTintList(type: HeaderButtonColor?): ColorStateList = when (type) {
            null, PRIMARY -> ActiveEvent.getPrimaryColorStateList()
            SECONDARY -> ActiveEvent.getSecondaryColorStateList()
            WHITE -> ColorStateList.valueOf(Color.WHITE)
            TRANSPARENT -> ColorStateList.valueOf(Color.TRANSPARENT)
        }
    }
}
