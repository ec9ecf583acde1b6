package util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import binding.FragmentViewBindingDelegate

/** View-binding helper of the shortcut screens. */
object Navigation {

    /**
     * Binds [fragment]'s view with [factory] for as long as the view exists; [onRelease] gets the
     * binding when the view is destroyed. See FragmentViewBindingDelegate.
     */
    fun <T : ViewBinding> viewBinding(
        fragment: Fragment,
        factory: (View) -> T,
        onRelease: (T) -> Unit
    ): FragmentViewBindingDelegate<T> = FragmentViewBindingDelegate(fragment, factory, onRelease)
}
