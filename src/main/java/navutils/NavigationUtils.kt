package navutils

import androidx.navigation.NavController
import navigation.navigateSafely

/** Navigation by an action id, as the merged click and action hubs call it. */
object NavigationUtils {
    /** Follows [actionId] only when the current destination has that action (see navigateSafely). */
    @JvmStatic
    fun registerListener(actionId: Int, navController: NavController) {
        navigateSafely(actionId, navController)
    }
}
