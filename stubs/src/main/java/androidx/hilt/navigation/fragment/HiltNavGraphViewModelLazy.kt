// Stand-in for androidx.hilt:hilt-navigation-fragment, which is not available here.
// hiltNavGraphViewModels gives a ViewModel scoped to the back-stack entry of a navigation graph,
// created by Hilt's view-model factory so that @HiltViewModel classes get their injections.
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/**
 * The ViewModel of type VM stored in the back-stack entry of the graph navGraphId, shared by every
 * fragment in that graph and cleared when the graph leaves the back stack. Read it only after the
 * fragment is attached and the graph is on the back stack.
 */
inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> =
    navGraphViewModels<VM>(navGraphId, null) {
        val entry = findNavController().getBackStackEntry(navGraphId)
        // Hilt's factory for the activity's component, falling back to the entry's own factory
        // for view models that Hilt does not know.
        HiltViewModelFactory.createInternal(requireActivity(), entry.defaultViewModelProviderFactory)
    }
