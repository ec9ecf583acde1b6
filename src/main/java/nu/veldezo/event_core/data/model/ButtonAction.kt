package nu.veldezo.event_core.data.model

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nl.meetmijntijd.grandmasmarathon.R

/**
 * What a button in the timeline header opens.
 */
enum class ButtonAction {
    RANKINGS,
    SELFIE,
    REGISTRATION,
    LIVE_TRACKING,
    ;

    /** The screen this action opens; null for REGISTRATION, whose button opens its url. */
    fun getDirections(): NavDirections? = when (this) {
        RANKINGS -> ActionOnlyNavDirections(R.id.action_global_ranking_list)
        SELFIE -> ActionOnlyNavDirections(R.id.action_global_selfie)
        LIVE_TRACKING -> ActionOnlyNavDirections(R.id.tracking)
        REGISTRATION -> null
    }
}
