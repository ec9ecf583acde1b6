/*
 * Lazy factory for the register fragment. Mode 0 resolves an AnalyticsTracker from the fragment's
 * Koin scope. Any other mode builds a ViewModelOwner from the host activity, so the view model
 * comes from the activity's store.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.register

import events.list.AnalyticsTracker
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ViewModelOwner
import nu.veldezo.sportid.register.MaterialRegisterFragment

class RegisterViewModelProvider(
    val fragment: MaterialRegisterFragment,
    val mode: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (mode) {
            0 -> return fragment.getKoinScope().get(AnalyticsTracker::class, null, null)
            else -> {
                val registerFragment = fragment
                // requireActivity throws if the fragment is not attached.
                val activity = registerFragment.requireActivity()
                val storeOwner = registerFragment.requireActivity()
                return ViewModelOwner(activity, storeOwner)
            }
        }
    }
}
