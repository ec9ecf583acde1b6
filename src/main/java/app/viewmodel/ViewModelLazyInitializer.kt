package app.viewmodel

import app.account.RegistrationViewModel
import evlazo.DispatchFunction0

/**
 * Initializer of the sign-in screens' `viewModel` lazies (kinds 19 to 21 and 25 to 27: the
 * forgot-password and register activities and fragments): DispatchFunction0's case of [kind],
 * typed. [ownerProducer] names the store that holds the view model, the activity for all of them,
 * so fragment and activity share one instance; the activity's default factory builds it.
 */
class ViewModelLazyInitializer(
    val kind: Int,
    val target: Any,
    val ownerProducer: () -> Any?,
) : () -> RegistrationViewModel {

    override fun invoke(): RegistrationViewModel = DispatchFunction0(kind, target, ownerProducer)() as RegistrationViewModel
}
