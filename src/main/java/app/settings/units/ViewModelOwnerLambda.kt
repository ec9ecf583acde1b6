/*
 * Supplies a ViewModel's store or its creation extras from a lazily resolved owner. Which of the
 * two it returns depends on `kind`.
 */
package app.settings.units

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelOwnerLambda(
    val owner: Lazy<*>,
    val kind: Int,
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            // Only the even kinds 0 to 28 return the store; every other kind, including values
            // above 28, takes the extras branch.
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> {
                // Reading `owner.value` resolves the Lazy on the first call, and its value must be
                // a ViewModelStoreOwner.
                val storeOwner = owner.value as ViewModelStoreOwner
                storeOwner.viewModelStore
            }
            else -> {
                val storeOwner = owner.value as ViewModelStoreOwner
                val defaultVmcx = storeOwner as? HasDefaultViewModelProviderFactory
                // An owner without a default factory yields `CreationExtras.Empty` instead of
                // null.
                defaultVmcx?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
        }
    }
}
