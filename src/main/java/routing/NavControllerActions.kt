package routing

import androidx.navigation.NavController

/** Navigation calls with the action id first and the controller second. */
object NavControllerActions {
    fun navigate(actionId: Int, navController: NavController) {
        navController.navigate(actionId)
    }
}
