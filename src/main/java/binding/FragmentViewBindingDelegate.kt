package binding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import app.media.FragmentViewObserver
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that binds a fragment's view once and keeps the binding until the fragment's
 * view is destroyed, when onDestroyView gets the binding and the delegate lets go of it.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    private val viewBindingFactory: (View) -> T,
    private val onDestroyView: ((T) -> Unit)? = null,
) : ReadOnlyProperty<Fragment, T> {

    var current: T? = null

    init {
        fragment.lifecycle.addObserver(FragmentViewObserver(this))
    }

    fun onViewLifecycleOwnerChanged(viewLifecycleOwner: LifecycleOwner?) {
        if (viewLifecycleOwner == null) {
            current?.let { onDestroyView?.invoke(it) }
            current = null
        }
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        current ?: viewBindingFactory(thisRef.requireView()).also { current = it }
}
