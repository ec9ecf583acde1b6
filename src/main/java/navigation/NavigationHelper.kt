package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/**
 * Navigation calls of the app's helpers. Only findNavController is written so far (the profile-setup
 * owner providers); its other callers also use navigate, navigateTo, openRoute and parentController.
 */
object NavigationHelper {
    fun findNavController(fragment: Fragment): NavController = fragment.findNavController()
}
