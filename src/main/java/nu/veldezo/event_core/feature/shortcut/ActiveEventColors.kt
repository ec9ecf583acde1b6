package nu.veldezo.event_core.feature.shortcut

import android.content.res.ColorStateList
import app.event.ActiveEvent

/** The accent colour as a tint, for the shortcut list's container and progress tab. */
fun ActiveEvent.accentTint(): ColorStateList = ColorStateList.valueOf(getAccentColor())

/** Text colour of a button whose icon takes the primary colour: the primary colour too. */
fun ActiveEvent.buttonTextColor(): Int = getPrimaryColor()

/** Colour of links in body text: the secondary colour, as in the article body. */
fun ActiveEvent.linkColor(): Int = getSecondaryColor()
