package savedevents

import android.os.Bundle
import androidx.navigation.NavDirections
import nl.meetmijntijd.grandmasmarathon.R

/**
 * Navigation from the saved events screen's empty state to Explore, without arguments (the nav
 * graph's saved_events action of the destination's id).
 */
class SavedEventsAction : NavDirections {
    override val actionId: Int
        get() = R.id.explore

    override val arguments: Bundle
        get() = Bundle()
}
