package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/** The fragment's NavController, looked up on first use (the fragment must be attached by then). */
fun lazyNavController(fragment: Fragment): Lazy<NavController> = lazy { fragment.findNavController() }

/**
 * Navigates with [directions] only when the current destination knows its action, so that a
 * second tap after the first navigation has left the destination is ignored instead of throwing.
 */
fun navigateSafely(navController: NavController, directions: NavDirections) {
    if (navController.currentDestination?.getAction(directions.actionId) != null) {
        navController.navigate(directions)
    }
}

/** As [navigateSafely] with directions, for an action id without arguments. */
fun navigateSafely(actionId: Int, navController: NavController) {
    if (navController.currentDestination?.getAction(actionId) != null) {
        navController.navigate(actionId)
    }
}
