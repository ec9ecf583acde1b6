/*
 * Onboarding step that shows the profile-creation screen and a continue button. A click only tells
 * the view model, and the fragment navigates to the profile when continueClicked emits. This
 * leaves the decision to move on with the view model.
 */
package nu.veldezo.event_core.feature.onboarding.create_profile

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import bindings.FragmentOnboardingCreateProfileBinding
import navigation.lazyNavController
import createprofile.OnboardingCreateProfileViewModel
import dagger.hilt.android.AndroidEntryPoint
import extensions.viewBinding
import nl.meetmijntijd.grandmasmarathon.R

/**
 * [Fragment] of the onboarding step for creating a profile
 */
@AndroidEntryPoint
class OnboardingCreateProfileFragment : Hilt_OnboardingCreateProfileFragment() {

    private val binding: FragmentOnboardingCreateProfileBinding by viewBinding(FragmentOnboardingCreateProfileBinding::bind)
    internal val viewModel: OnboardingCreateProfileViewModel by viewModels()
    private val navigator by lazyNavController(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The scroll view gets top and bottom margins equal to the system bar sizes, so the scroll
        // view itself ends between the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollView) { scrollView, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            scrollView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = bars.top
                bottomMargin = bars.bottom
            }
            insets
        }

        binding.continueButton.setOnClickListener {
            viewModel.onContinueClicked()
        }
        viewModel.continueClicked.observe(viewLifecycleOwner) {
            navigator.navigate(R.id.action_onboardingCreateProfileFragment_to_profile)
        }
    }
}
