/*
 * Creates ViewModels by resolving args.kClass, not modelClass, from the Koin scope with the
 * qualifier and parameters in args, then casts the result to T unchecked.
 */
package viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.FragmentViewBindingDelegate
import org.koin.core.scope.Scope

class ScopedViewModelFactory(
    private val scope: Scope,
    private val args: FragmentViewBindingDelegate
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return scope.get<Any>(
            args.kClass,
            args.qualifier,
            args.parameters
        ) as T
    }
}
