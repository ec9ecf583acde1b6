package app.cyvirex

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Even modes from 0 to 28 provide the owner's view model store; all other modes provide its
 * default creation extras.
 */
class CyviRexLazyStoreProvider(
    private val mode: Int,
    private val lazy: Lazy<Any>
) : () -> Any {
    /**
     * The lazy value is read on every call. Example: modes 4 and 28 give the store, while 3, 30
     * and -2 give extras. An owner without a default factory yields empty extras.
     */
    override fun invoke(): Any =
        when (this.mode >= 0 && this.mode % 2 == 0 && this.mode <= 28) {
            true -> (this.lazy.value as ViewModelStoreOwner).viewModelStore
            else -> (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
}
