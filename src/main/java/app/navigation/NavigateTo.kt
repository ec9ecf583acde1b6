package app.navigation

import androidx.navigation.NavController
import navigation.navigateSafely

/** Navigates along [actionId] when the current destination has it (see navigateSafely). */
fun navigateTo(actionId: Int, navController: NavController) = navigateSafely(actionId, navController)
