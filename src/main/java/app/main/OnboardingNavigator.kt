package app.main

import androidx.navigation.ActionOnlyNavDirections
import navigation.navigateSafely
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.OnboardingPart
import nu.veldezo.event_core.feature.main.MainActivity

/**
 * MainActivity's observer of EventViewModel.onboardingPart (MainActivityHandler's case 5): the
 * first part opens the role choice, the second the profile setup.
 */
class OnboardingNavigator(val activity: MainActivity) : (OnboardingPart) -> Unit {

    override fun invoke(state: OnboardingPart) {
        val action = when (state) {
            OnboardingPart.First -> ActionOnlyNavDirections(R.id.action_global_onboardingRoleFragment)
            OnboardingPart.Second -> ActionOnlyNavDirections(R.id.action_global_profileSetupFragment)
            else -> null
        }
        // Any other onboarding part leaves navigation unchanged.
        action?.let {
            navigateSafely(activity.getNavController(), it)
        }
    }
}
