/*
 * Forwards every view lifecycle owner change of the delegate's fragment, null included, to the
 * delegate between the observed lifecycle's create and destroy.
 */
package app.media

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import binding.FragmentViewBindingDelegate

class FragmentViewObserver(val fragment: FragmentViewBindingDelegate<*>) :
    DefaultLifecycleObserver {
    val observer = Observer<LifecycleOwner?> { viewLifecycleOwner ->
        fragment.onViewLifecycleOwnerChanged(viewLifecycleOwner)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever is not tied to any lifecycle, so delivery goes on until onDestroy removes
        // the observer.
        fragment.fragment.viewLifecycleOwnerLiveData.observeForever(observer)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Passes the same observer instance that was handed over in onCreate.
        fragment.fragment.viewLifecycleOwnerLiveData.removeObserver(observer)
    }
}
