package nu.veldezo.event_core.data.model

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.shortcut.ShortcutDetailDirections
import nl.meetmijntijd.grandmasmarathon.R

/**
 * A shortcut as listed on the timeline; an unknown icon reads as null.
 */
data class ListShortcut(
    val id: Long,
    val title: String?,
    val subtitle: String? = null,
    val icon: Icon? = null,
    /** Kind of shortcut, e.g. "direct_url", "personal_url", "selfie", "contact", "custom", "program". */
    val type: String? = null,
    /** Link opened by "direct_url" and "personal_url" shortcuts. */
    val url: String? = null,
) {
    /** The screen this shortcut opens, or null when its type has none. */
    fun getDirections(): NavDirections? = when (type) {
        "selfie" -> ActionOnlyNavDirections(R.id.action_global_selfie)
        "program" -> ActionOnlyNavDirections(R.id.programBottomSheetFragment)
        "contact" -> ActionOnlyNavDirections(R.id.contactBottomSheetFragment)
        "custom" -> ShortcutDetailDirections(id)
        else -> null
    }

    /** Same as [getDirections]. */
    fun action(): NavDirections? = getDirections()
}
