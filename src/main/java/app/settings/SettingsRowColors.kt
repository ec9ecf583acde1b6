package app.settings

import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.AttrRes
import app.event.ActiveEvent
import app.theme.ThemeColors
import util.CoroutineAwaiter

/** The active event's primary color, as the settings rows tint with it. */
internal val ActiveEvent.primaryColor: Int
    get() = getPrimaryColor()

/** The active event's primary color as a state list. */
internal val ActiveEvent.primaryColorStateList: ColorStateList
    get() = getPrimaryColorStateList()

/** A theme color attribute resolved against the theme of the given view. */
internal fun ThemeColors.Companion.resolve(@AttrRes attr: Int, view: View): Int =
    CoroutineAwaiter.resolveColor(attr, view)
