/*
 * Produces, on each invocation, either a view model or a ViewModelProvider.Factory for a login,
 * registration, password, image or event screen, chosen by kind. Two shapes recur. The resolver
 * branches pass the screen, the view model's class and a parameters object to
 * ActivityViewModelResolver or FragmentViewModelResolver. The factory branches read an owner from
 * a Lazy and return its default factory, falling back to the target fragment's. The class keeps
 * only kind, target and arg, so every call resolves again.
 */
package evlazo

import Qe.NewsletterLazyProvider
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.account.RegistrationViewModel
import app.activityviewmodel.ActivityViewModelResolver
import app.forgotpassword.ForgotPasswordActivityViewModelProvider
import app.fragmentviewmodel.FragmentViewModelResolver
import app.login.LoginActivityViewModelProvider
import app.register.RegisterActivityViewModelProvider
import app.register.RegisterViewModelLazy
import app.register.RegisterViewModelProvider
import kotlin.jvm.internal.Lambda
import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment
import nu.veldezo.event_core.feature.participants.FindParticipantsFragment
import nu.veldezo.event_core.feature.participants.SearchParticipantsFragment
import nu.veldezo.event_core.feature.pincode.FollowPinCodeFragment
import nu.veldezo.event_core.feature.shortcut.ShortcutDetailBottomSheetFragment
import nu.veldezo.event_core.feature.shortcut.ShortcutListFragment
import nu.veldezo.event_core.feature.sponsor.SponsorListBottomSheetFragment
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.sportid.image.EvlaZoFragment
import nu.veldezo.sportid.image.MaterialImageFragment
import nu.veldezo.sportid.login.LoginActivity
import nu.veldezo.sportid.login.MaterialLoginFragment
import nu.veldezo.sportid.login.VeldezoLoginFragment
import nu.veldezo.sportid.password.change.ChangePasswordActivity
import nu.veldezo.sportid.password.change.MaterialChangePasswordFragment
import nu.veldezo.sportid.password.change.VeldezoChangePasswordFragment
import nu.veldezo.sportid.password.forgot.ForgotPasswordActivity
import nu.veldezo.sportid.password.forgot.MaterialForgotPasswordFragment
import nu.veldezo.sportid.password.forgot.VeldezoForgotPasswordFragment
import nu.veldezo.sportid.register.MaterialRegisterFragment
import nu.veldezo.sportid.register.RegisterActivity
import nu.veldezo.sportid.register.VeldezoRegisterFragment

/** The owner producer that the password screens hand the hub (R8's merged lambda class f0_2). */
private typealias f0_2 = () -> Any?

/**
 * One zero-argument function whose behaviour is picked by kind: the app's cases of the merged hub
 * (its library cases 6-13 stand apart in DispatchFunction0.kt, out of the build). Each branch casts
 * target and arg to its own types, so a kind paired with the wrong objects throws
 * ClassCastException only when invoked. Any kind above 28, or negative, runs the TimelineFragment
 * branch.
 */
class DispatchFunction0(
    val kind: Int,
    val target: Any?,
    val arg: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    // The when covers every Int. Kinds 0 to 5 and 14 to 28 match their own branch, and all other
    // values, including 6 to 13, reach else. Every branch returns directly, so no path leaves the
    // when without a result.
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Kinds 0 and 1 resolve the same view-model class; only the fragment class of
                // target differs.
                val viewModelClass = ImageSelectionViewModel::class
                // arg is cast before target, so a wrong arg type fails here, before target's class
                // is checked.
                val parameters = arg as NewsletterLazyProvider
                // Every fragment branch passes null in the second and last argument positions;
                // only the fragment, the class and the parameters differ.
                return FragmentViewModelResolver.resolve(target as MaterialImageFragment, null, viewModelClass, parameters, null)
            }
            1 -> {
                val viewModelClass = ImageSelectionViewModel::class
                val parameters = arg as NewsletterLazyProvider
                return FragmentViewModelResolver.resolve(target as EvlaZoFragment, null, viewModelClass, parameters, null)
            }
            2 -> {
                // Reading the Lazy creates the owner here if it does not exist yet. The owner's
                // own default factory wins, and the fragment's factory is used only when the owner
                // has none.
                val owner = (arg as Lazy<*>).value as ViewModelStoreOwner
                // The safe cast turns an owner without a default factory into null, and the elvis
                // then uses the target fragment's factory instead. A value from the Lazy that is
                // not a ViewModelStoreOwner throws at the cast above instead.
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory
                    ?: (target as ParticipantDetailDuringFragment).defaultViewModelProviderFactory
            }
            3 -> {
                // Kinds 3 to 5, 14 to 16, 19 to 21 and 25 to 27 all resolve RegistrationViewModel.
                // Activities use ActivityViewModelResolver and fragments use
                // FragmentViewModelResolver.
                val viewModelClass = RegistrationViewModel::class
                // The activity branches call ActivityViewModelResolver with three arguments and no
                // null slots, unlike the five-argument fragment calls.
                val parameters = arg as LoginActivityViewModelProvider
                return ActivityViewModelResolver.resolve(target as LoginActivity, viewModelClass, parameters)
            }
            4 -> {
                val viewModelClass = RegistrationViewModel::class
                val parameters = arg as NewsletterLazyProvider
                return FragmentViewModelResolver.resolve(target as MaterialLoginFragment, null, viewModelClass, parameters, null)
            }
            5 -> {
                val viewModelClass = RegistrationViewModel::class
                val parameters = arg as NewsletterLazyProvider
                return FragmentViewModelResolver.resolve(target as VeldezoLoginFragment, null, viewModelClass, parameters, null)
            }
            // Kinds 14 to 16 are the change-password activity and its two fragments. Each takes an
            // f0_2 as arg, and because the return type is erased, any zero-argument function
            // passes that cast.
            14 -> {
                val viewModelClass = RegistrationViewModel::class
                val parameters = arg as f0_2
                return ActivityViewModelResolver.resolve(target as ChangePasswordActivity, viewModelClass, parameters)
            }
            15 -> {
                val viewModelClass = RegistrationViewModel::class
                val parameters = arg as f0_2
                return FragmentViewModelResolver.resolve(target as MaterialChangePasswordFragment, null, viewModelClass, parameters, null)
            }
            16 -> {
                val viewModelClass = RegistrationViewModel::class
                val parameters = arg as f0_2
                return FragmentViewModelResolver.resolve(target as VeldezoChangePasswordFragment, null, viewModelClass, parameters, null)
            }
            // Kinds 17, 18, 22, 23, 24, 28 and the else branch repeat kind 2's factory lookup;
            // only the fallback fragment class changes. The right side of the elvis runs only when
            // the owner has no default factory, so a mismatched target goes unnoticed as long as
            // the owner supplies one.
            17 -> {
                val owner = (arg as Lazy<*>).value as ViewModelStoreOwner
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory
                    ?: (target as ShortcutDetailBottomSheetFragment).defaultViewModelProviderFactory
            }
            18 -> {
                val owner = (arg as Lazy<*>).value as ViewModelStoreOwner
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory
                    ?: (target as ShortcutListFragment).defaultViewModelProviderFactory
            }
            // Kinds 19 to 21 are the forgot-password screens. The activity takes a
            // ForgotPasswordActivityViewModelProvider, while both fragments take an f0_2, as in
            // kinds 14 to 16.
            19 -> {
                val viewModelClass = RegistrationViewModel::class
                val parameters = arg as ForgotPasswordActivityViewModelProvider
                return ActivityViewModelResolver.resolve(target as ForgotPasswordActivity, viewModelClass, parameters)
            }
            20 -> {
                val viewModelClass = RegistrationViewModel::class
                val parameters = arg as f0_2
                return FragmentViewModelResolver.resolve(target as MaterialForgotPasswordFragment, null, viewModelClass, parameters, null)
            }
            21 -> {
                val viewModelClass = RegistrationViewModel::class
                val parameters = arg as f0_2
                return FragmentViewModelResolver.resolve(target as VeldezoForgotPasswordFragment, null, viewModelClass, parameters, null)
            }
            22 -> {
                val owner = (arg as Lazy<*>).value as ViewModelStoreOwner
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory
                    ?: (target as FindParticipantsFragment).defaultViewModelProviderFactory
            }
            23 -> {
                val owner = (arg as Lazy<*>).value as ViewModelStoreOwner
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory
                    ?: (target as SearchParticipantsFragment).defaultViewModelProviderFactory
            }
            24 -> {
                val owner = (arg as Lazy<*>).value as ViewModelStoreOwner
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory
                    ?: (target as SponsorListBottomSheetFragment).defaultViewModelProviderFactory
            }
            // Kinds 25 to 27 are the register screens, and each uses its own parameters type. The
            // activity sits in the middle at 26, not first as in the groups starting at 3, 14 and
            // 19.
            25 -> {
                val viewModelClass = RegistrationViewModel::class
                val parameters = arg as RegisterViewModelProvider
                return FragmentViewModelResolver.resolve(target as MaterialRegisterFragment, null, viewModelClass, parameters, null)
            }
            26 -> {
                val viewModelClass = RegistrationViewModel::class
                val parameters = arg as RegisterActivityViewModelProvider
                return ActivityViewModelResolver.resolve(target as RegisterActivity, viewModelClass, parameters)
            }
            27 -> {
                val viewModelClass = RegistrationViewModel::class
                val parameters = arg as RegisterViewModelLazy
                return FragmentViewModelResolver.resolve(target as VeldezoRegisterFragment, null, viewModelClass, parameters, null)
            }
            28 -> {
                val owner = (arg as Lazy<*>).value as ViewModelStoreOwner
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory
                    ?: (target as FollowPinCodeFragment).defaultViewModelProviderFactory
            }
            else -> {
                // For example, with kind 7 or 29 and a Lazy whose value is an androidx Fragment,
                // the safe cast succeeds because Fragment implements
                // HasDefaultViewModelProviderFactory. That fragment's factory is returned, and
                // target is never cast to TimelineFragment.
                val owner = (arg as Lazy<*>).value as ViewModelStoreOwner
                val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory
                    ?: (target as TimelineFragment).defaultViewModelProviderFactory
            }
        }
    }
}
