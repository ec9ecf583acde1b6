/*
 * Carries out the settings fragment's callbacks, one per kind value given at construction, so one
 * class serves as several Function1 lambdas. Kinds 0 to 3 change fragment state: the loading
 * overlay, the adapter's list, the shared onboarding part, and adapter teardown. Any other kind
 * treats its argument as a SettingsButtonAction and starts an activity, navigates, opens a URL or
 * shows a dialog. The argument is cast to the type its kind expects, so a value of another type
 * throws ClassCastException.
 */
package app.settings

import android.content.Intent
import androidx.core.view.isVisible
import app.account.CustomizationExtra
import app.account.UrlOverridesExtra
import analytics.AnalyticsEvent
import app.event.privacyPolicyUrl
import app.event.termsUrl
import app.ui.misc.setMessage
import app.ui.misc.setNegativeButton
import app.ui.misc.setNeutralButton
import app.ui.misc.setOtherButton
import app.ui.misc.setPositiveButton
import app.ui.misc.setTitle
import app.event.ActiveEvent
import app.listener.SuggestionEmailListener
import app.navigation.navigateTo
import tracking.AnalyticsParams
import app.ui.misc.AlertDialogBuilder
import navigation.Navigation
import feedback.BugReportEmailListener
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.OnboardingPart
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.SettingsButtonAction
import nu.veldezo.event_core.data.model.SettingsItem
import app.ui.binding.FragmentSettingsBinding
import nu.veldezo.event_core.feature.settings.SettingsFragment
import nu.veldezo.sportid.login.LoginActivity
import nu.veldezo.sportid.register.RegisterActivity

class SettingsFragmentHandler(
    private val fragment: SettingsFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {
    
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val b = p1 as Boolean

                // True shows the overlay and false hides it; isVisible sets VISIBLE or GONE.
                fragment.binding.loadingOverlay.isVisible = b
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<SettingsItem>

                // If the adapter is already null, for example after kind 3 ran, the list is
                // dropped without error.
                fragment.adapter?.submitList(list)
            }
            2 -> {
                val onboardingPart = p1 as OnboardingPart
                // Writes into the shared view model's onboardingPart holder, so any observer of
                // that holder sees the new value.
                fragment.sharedViewModel.value.onboardingPart.value = onboardingPart
            }
            3 -> {
                val binding = p1 as FragmentSettingsBinding
                // Detaching the adapter from the recycler and then clearing the fragment's field
                // leaves neither the view nor the fragment holding the adapter.
                binding.recycler.adapter = null
                fragment.adapter = null
            }
            else -> {
                // Actions not named below, such as IMAGE, fall through to else and do nothing
                // here.
                val action = p1 as SettingsButtonAction

                when (action) {
                    SettingsButtonAction.REGISTER -> {
                        val activity = fragment.requireActivity()
                        val event: Event? = ActiveEvent.eventStateFlow.value
                        // False when there is no active event or when its hideNationality flag is
                        // not true.
                        val hideNationality = event?.hideNationality == true
                        // Same customization that LOG_IN builds: the event's primary color and the
                        // bounce enter/exit animation pair.
                        val customization = CustomizationExtra(
                            primaryColor = ActiveEvent.primaryColor,
                            transition = intArrayOf(R.anim.activity_bounce_enter, R.anim.activity_bounce_exit),
                        )
                        val urlOverrides = UrlOverridesExtra(
                            termsOfUseUrl = ActiveEvent.termsUrl,
                            privacyPolicyUrl = ActiveEvent.privacyPolicyUrl
                        )
                        val intent = Intent(activity, RegisterActivity::class.java)
                        intent.putExtra("extra_uses_poe_editor", true)
                        intent.putExtra("extra_hide_nationality", hideNationality)
                        intent.putExtra("extra_customization", customization)
                        intent.putExtra("extra_url_overrides", urlOverrides)
                        // Started through photoLauncher; whatever callback is registered with that
                        // launcher handles the result.
                        fragment.photoLauncher.launch(intent)
                    }
                    SettingsButtonAction.LOG_IN -> {
                        val activity = fragment.requireActivity()
                        val customization = CustomizationExtra(
                            primaryColor = ActiveEvent.primaryColor,
                            transition = intArrayOf(R.anim.activity_bounce_enter, R.anim.activity_bounce_exit)
                        )
                        val intent = Intent(activity, LoginActivity::class.java)
                        intent.putExtra("extra_customization", customization)
                        // Unlike REGISTER, login receives only the customization extra, and it is
                        // started through documentLauncher.
                        fragment.documentLauncher.launch(intent)
                    }
                    SettingsButtonAction.UNITS -> {
                        // Units, features, appearance, about and edit profile each navigate by a
                        // fixed action id on the fragment's nav controller.
                        navigateTo(R.id.action_settingsFragment_to_settingsUnitsFragment, fragment.navController)
                    }
                    SettingsButtonAction.FEATURES -> {
                        navigateTo(R.id.action_settingsFragment_to_settingsFeaturesFragment, fragment.navController)
                    }
                    SettingsButtonAction.APPEARANCE -> {
                        navigateTo(R.id.action_settingsFragment_to_settingsAppearanceFragment, fragment.navController)
                    }
                    SettingsButtonAction.PRIVACY_POLICY -> {
                        // The click is tracked before the URL opens, with a freshly built
                        // AnalyticsParams.
                        fragment.tracker.track(
                            AnalyticsEvent("settings_click_privacy_policy", AnalyticsParams())
                        )

                        Navigation.openUrl(fragment, ActiveEvent.privacyPolicyUrl)
                    }
                    SettingsButtonAction.FEEDBACK -> {
                        val emailHelper = fragment.emailHelper
                        val context = fragment.requireContext()
                        // The profile is read at tap time and may be null; it is handed to the
                        // bug-report listener as it is.
                        val profile: Profile? = fragment.sharedViewModel.value.profile.value

                        // Three buttons: report bug (positive), suggestion (negative), and cancel
                        // (neutral, with no listener).
                        AlertDialogBuilder(context).apply {
                            setPositiveButton(
                                textRes = R.string.feedback_report_bug,
                                onClick = BugReportEmailListener(emailHelper, context, profile)
                            )
                            setNegativeButton(
                                textRes = R.string.feedback_suggestion,
                                onClick = SuggestionEmailListener(emailHelper, context)
                            )
                            setNeutralButton(textRes = R.string.general_cancel)
                            show()
                        }
                    }
                    SettingsButtonAction.TERMS_OF_USE -> {
                        fragment.tracker.track(
                            AnalyticsEvent("settings_click_terms_of_use", AnalyticsParams())
                        )

                        Navigation.openUrl(fragment, ActiveEvent.termsUrl)
                    }
                    SettingsButtonAction.ABOUT -> {
                        navigateTo(R.id.action_settingsFragment_to_aboutBottomSheetFragment, fragment.navController)
                    }
                    SettingsButtonAction.EDIT_PROFILE -> {
                        navigateTo(R.id.action_settingsFragment_to_settingsEditProfileFragment, fragment.navController)
                    }
                    SettingsButtonAction.LOG_OUT -> {
                        val context = fragment.requireContext()

                        AlertDialogBuilder(context).apply {
                            // Logout needs confirming: only the yes button carries a listener,
                            // SettingsLogoutClickListener, and no has none.
                            setTitle(textRes = R.string.profile_logout_dialog_title)
                            setMessage(textRes = R.string.profile_logout_dialog_message)

                            setOtherButton(
                                textRes = R.string.general_yes,
                                onClick = SettingsLogoutClickListener(fragment)
                            )
                            setNeutralButton(textRes = R.string.general_no)
                            show()
                        }
                    }
                    else -> Unit
                }
            }
        }
    }
}
