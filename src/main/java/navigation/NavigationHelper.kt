package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/**
 * Navigation calls of the app's helpers. findNavController (the profile-setup owner providers) and
 * parentController are written so far; its other callers also use navigate, navigateTo and openRoute.
 */
object NavigationHelper {
    fun findNavController(fragment: Fragment): NavController = fragment.findNavController()

    /** The navigation controller of [fragment]'s parent fragment (DispatchingSupplier 4). */
    fun parentController(fragment: Fragment): NavController = fragment.requireParentFragment().findNavController()
}
