package nu.veldezo.event_core.feature.timeline

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nl.meetmijntijd.grandmasmarathon.R

/** The section headers of the timeline's list: shortcuts, updates and partners. */
enum class UpdateHeaderType {
    INFO,
    UPDATES,
    PARTNERS,
    ;

    /** Where the header's "see all" leads; null for UPDATES, which has none. */
    fun getDirections(): NavDirections? = when (this) {
        INFO -> ActionOnlyNavDirections(R.id.shortcutListFragment)
        PARTNERS -> ActionOnlyNavDirections(R.id.sponsorListBottomSheetFragment)
        UPDATES -> null
    }
}
