/*
 * Resolves, by the numeric case in arity, the owner a lazily created view model is scoped to. Some
 * cases return the given fragment directly, some invoke another provider or function and cast its
 * result to ViewModelStoreOwner, one returns a navigation back-stack entry, and the image and
 * login cases wrap an activity in a Koin ViewModelOwner. Providers nest, so one invoke can pass
 * through several providers before reaching a fragment.
 */
package Qe

import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.NavHostFragment
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.notifications.NotificationsFragment
import nu.veldezo.event_core.feature.onboarding.create_profile.OnboardingCreateProfileFragment
import nu.veldezo.event_core.feature.onboarding.role.OnboardingRoleFragment
import nu.veldezo.event_core.feature.settings.editprofile.password.SettingsEditProfilePasswordFragment
import nu.veldezo.event_core.feature.settings.feature.SettingsFeaturesFragment
import nu.veldezo.event_core.feature.settings.units.SettingsUnitsFragment
import nu.veldezo.sportid.image.ImageActivity
import nu.veldezo.sportid.image.MaterialImageFragment
import nu.veldezo.sportid.image.EvlaZoFragment
import nu.veldezo.sportid.login.MaterialLoginFragment
import nu.veldezo.sportid.login.VeldezoLoginFragment
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * parameter must have the type its arity case casts to; a mismatch throws ClassCastException only
 * when invoked, not at construction.
 */
class NewsletterLazyProvider(private val arity: Int, private val parameter: Any) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        return when (arity) {
            // Arity 0 expects a NewsletterArgumentsProvider; one built with arity 0 returns a
            // Bundle, which fails this cast, so the inner provider must have a nonzero arity to
            // yield the fragment.
            0 -> (parameter as NewsletterArgumentsProvider).invoke() as ViewModelStoreOwner
            1 -> parameter as NotificationsFragment
            2 -> (parameter as NewsletterLazyProvider).invoke() as ViewModelStoreOwner
            4 -> parameter as OnboardingCreateProfileFragment
            5 -> (parameter as NewsletterLazyProvider).invoke() as ViewModelStoreOwner
            // Scopes to the back-stack entry with id editProfile; getBackStackEntry throws if that
            // destination is not on the back stack.
            6 -> NavHostFragment.findNavController(parameter as SettingsEditProfilePasswordFragment).getBackStackEntry(R.id.editProfile)
            8 -> (parameter as () -> Any?).invoke() as ViewModelStoreOwner
            11 -> parameter as OnboardingRoleFragment
            12 -> (parameter as NewsletterLazyProvider).invoke() as ViewModelStoreOwner
            13 -> (parameter as () -> Any?).invoke() as ViewModelStoreOwner
            14 -> (parameter as () -> Any?).invoke() as ViewModelStoreOwner
            15 -> parameter as SettingsFeaturesFragment
            16 -> (parameter as NewsletterLazyProvider).invoke() as ViewModelStoreOwner
            17 -> (parameter as () -> Any?).invoke() as ViewModelStoreOwner
            18 -> (parameter as () -> Any?).invoke() as ViewModelStoreOwner
            19 -> (parameter as () -> Any?).invoke() as ViewModelStoreOwner
            20 -> parameter as SettingsUnitsFragment
            21 -> (parameter as NewsletterLazyProvider).invoke() as ViewModelStoreOwner
            // The activity serves as both the view model store owner and the saved-state registry
            // owner.
            22 -> (parameter as ImageActivity).let { ViewModelOwner(it, it) }
            // requireActivity throws if the fragment is not attached when the provider is invoked.
            23 -> (parameter as MaterialImageFragment).let { ViewModelOwner(it.requireActivity(), it.requireActivity()) }
            24 -> (parameter as EvlaZoFragment).let { ViewModelOwner(it.requireActivity(), it.requireActivity()) }
            25 -> (parameter as () -> Any?).invoke() as ViewModelStoreOwner
            26 -> (parameter as MaterialLoginFragment).let { ViewModelOwner(it.requireActivity(), it.requireActivity()) }
            27 -> (parameter as VeldezoLoginFragment).let { ViewModelOwner(it.requireActivity(), it.requireActivity()) }
            // The libraries' arities (NewsletterLazyProviderLibraryCases.kt) are passed by no caller
            // of the app.
            else -> Unit
        }
    }
}
