/*
 * Supplies a ViewModelProvider.Factory for the tracking map fragment. It prefers the default
 * factory of the ViewModelStoreOwner held in the lazy and falls back to the fragment's own default
 * factory. Reading the lazy's value makes it initialise, and the cast throws if that value is not
 * a ViewModelStoreOwner. Kind 0 and every other kind run the same steps.
 */
package app.tracking

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

class FragmentViewModelFactoryProvider(
    private val fragment: TrackingMapFragment,
    private val viewModelLazy: Lazy<*>,
    private val kind: Int
) : () -> Any {

    /**
     * @return ViewModelProvider.Factory
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val vmStoreOwner = viewModelLazy.value as ViewModelStoreOwner
                var targetOwner: ViewModelStoreOwner? = vmStoreOwner
                // An owner without a default factory is treated as absent, so the lookup below
                // finds nothing and the fragment's factory is used.
                if (vmStoreOwner !is HasDefaultViewModelProviderFactory) {
                    targetOwner = null
                }
                val hasDefaultFactory = targetOwner as? HasDefaultViewModelProviderFactory
                var factory: ViewModelProvider.Factory? = null
                if (hasDefaultFactory != null) {
                    factory = hasDefaultFactory.defaultViewModelProviderFactory
                }
                // Reached when the owner offers no default factory.
                if (factory == null) {
                    factory = fragment.defaultViewModelProviderFactory
                }
                return factory
            }

            else -> {
                val vmStoreOwner = viewModelLazy.value as ViewModelStoreOwner
                var targetOwner: ViewModelStoreOwner? = vmStoreOwner
                // Same rule as in kind 0: such an owner is dropped so the fragment's factory
                // applies.
                if (vmStoreOwner !is HasDefaultViewModelProviderFactory) {
                    targetOwner = null
                }
                val hasDefaultFactory = targetOwner as? HasDefaultViewModelProviderFactory
                var factory: ViewModelProvider.Factory? = null
                if (hasDefaultFactory != null) {
                    factory = hasDefaultFactory.defaultViewModelProviderFactory
                }
                if (factory == null) {
                    factory = fragment.defaultViewModelProviderFactory
                }
                return factory
            }
        }
    }
}
