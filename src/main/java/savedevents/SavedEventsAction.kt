package savedevents

import android.os.Bundle
import androidx.navigation.NavDirections
import nl.meetmijntijd.grandmasmarathon.R

/**
 * Navigation from the saved events screen's empty state, without arguments. The nav graph gives
 * saved_events no action of its own, so this opens the explore destination.
 */
class SavedEventsAction : NavDirections {
    override val actionId: Int
        get() = R.id.explore

    override val arguments: Bundle
        get() = Bundle()
}
