package app.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.account.RegistrationViewModel
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * Initializer of the sign-in screens' `viewModel` lazies (kinds 19 to 21 and 25 to 27: the
 * forgot-password and register activities and fragments). [ownerProducer] names the store that
 * holds the view model, the activity for all of them, so fragment and activity share one
 * instance; the activity's default factory builds it.
 */
class ViewModelLazyInitializer(
    val kind: Int,
    val target: Any,
    val ownerProducer: () -> Any?,
) : () -> RegistrationViewModel {

    override fun invoke(): RegistrationViewModel {
        val storeOwner = when (val owner = ownerProducer()) {
            is ViewModelOwner -> owner.storeOwner
            is ViewModelStoreOwner -> owner
            // Any other producer: the activity of a fragment, or the activity itself.
            else -> (target as? Fragment)?.requireActivity() ?: target as ViewModelStoreOwner
        }
        return ViewModelProvider(storeOwner)[RegistrationViewModel::class.java]
    }
}
