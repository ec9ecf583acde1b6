/*
 * Supplies lazily created dependencies for the registration fragment. Action 0 resolves an
 * AnalyticsTracker from the fragment's Koin scope. Any other value returns a ViewModelOwner built
 * with the hosting activity in both positions.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.register

import nu.veldezo.sportid.register.VeldezoRegisterFragment
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.android.ext.android.getKoinScope
import events.list.AnalyticsTracker

internal class RegisterViewModelLazy(
	private val fragment: VeldezoRegisterFragment,
	private val action: Int
) : () -> Any {
	override fun invoke(): Any {
		return when (action) {
			0 -> fragment.getKoinScope().get(AnalyticsTracker::class, null, null)
			else -> {
				val viewModelStore = fragment.requireActivity().viewModelStore
				// requireActivity throws IllegalStateException if the fragment is not attached, so
				// this branch must run after attachment.
				val factoryPromise = fragment.requireActivity()
				ViewModelOwner(factoryPromise, factoryPromise)
			}
		}
	}
}
