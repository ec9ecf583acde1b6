package viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.FragmentViewBindingDelegate
import si.b_2

class ScopedViewModelFactory(
    private val scope: b_2,
    private val args: FragmentViewBindingDelegate
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The created type comes from args.kClass, not modelClass. The unchecked cast holds only
        // when both name the same class.
        return scope.a(
            args.qualifier,
            args.parameters,
            args.kClass
        ) as T
    }
}
