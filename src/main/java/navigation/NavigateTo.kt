package navigation

import androidx.navigation.NavController

/** NavigationHelper.navigateTo: [navigateSafely] with an action id without arguments. */
fun NavigationHelper.navigateTo(actionId: Int, navController: NavController) = navigateSafely(actionId, navController)
