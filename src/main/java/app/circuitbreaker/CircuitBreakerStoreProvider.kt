/*
 * Supplies, by mode, the host activity's ViewModelStore (0), default CreationExtras (1) or default
 * factory (2), or else the fragment itself; requireActivity throws if the fragment is detached.
 */
package app.circuitbreaker

import nu.veldezo.event_core.feature.circuit_breaker.CircuitBreakerDialogFragment

class CircuitBreakerStoreProvider(
    private val mode: Int,
    private val fragment: CircuitBreakerDialogFragment
) : () -> Any {

    override fun invoke(): Any =
        when (mode) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
}
