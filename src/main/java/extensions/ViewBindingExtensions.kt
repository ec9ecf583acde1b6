package extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import binding.FragmentViewBindingDelegate

/** Binds this fragment's view with viewBindingFactory, see FragmentViewBindingDelegate. */
fun <T : ViewBinding> Fragment.viewBinding(
    viewBindingFactory: (View) -> T,
    onDestroyView: ((T) -> Unit)? = null,
): FragmentViewBindingDelegate<T> = FragmentViewBindingDelegate(this, viewBindingFactory, onDestroyView)
