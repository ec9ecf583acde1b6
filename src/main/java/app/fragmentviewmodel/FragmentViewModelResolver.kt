package app.fragmentviewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * A fragment's view model (DispatchFunction0's fragment kinds): [ownerProducer] names the store that
 * holds it (the host activity for the sign-in and image screens, so fragment and activity share
 * one instance); the store's default factory builds it.
 */
object FragmentViewModelResolver {

    fun <T : ViewModel> resolve(fragment: Fragment, qualifier: Any?, viewModelClass: KClass<T>, ownerProducer: () -> Any?, extras: Any?): T =
        ViewModelProvider(storeOwner(ownerProducer(), fragment.requireActivity()))[viewModelClass.java]

    /** The store that [owner] names; any other producer falls back to [fallback]. */
    fun storeOwner(owner: Any?, fallback: ViewModelStoreOwner): ViewModelStoreOwner = when (owner) {
        is ViewModelOwner -> owner.storeOwner
        is ViewModelStoreOwner -> owner
        else -> fallback
    }
}
