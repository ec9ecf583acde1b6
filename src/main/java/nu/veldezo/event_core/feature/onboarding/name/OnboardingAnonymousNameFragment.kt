/*
 * Onboarding step where an anonymous participant enters a name. The text field starts from the
 * view model's name flow, and each edit is written back to that flow, so the view model holds the
 * current name. Next asks the view model to continue. When goToNextAppSetupStep emits, the
 * fragment only clears focus from the field. Errors from the view model are shown on the name
 * field, and back navigates up.
 */
package nu.veldezo.event_core.feature.onboarding.name

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import anonymousname.OnboardingAnonymousNameFragmentArgs
import anonymousname.OnboardingAnonymousNameViewModel
import bindings.FragmentOnboardingAnonymousNameBinding
import navigation.lazyNavController
import dagger.hilt.android.AndroidEntryPoint
import app.event.ActiveEvent
import extensions.viewBinding
import input.TextChangedWatcher

/**
 * [Fragment] for entering a name for anonymous participants
 */
@AndroidEntryPoint
class OnboardingAnonymousNameFragment : Hilt_OnboardingAnonymousNameFragment() {

    val binding: FragmentOnboardingAnonymousNameBinding by viewBinding(FragmentOnboardingAnonymousNameBinding::bind)
    val viewModel: OnboardingAnonymousNameViewModel by viewModels()
    private val navigator by lazyNavController(this)
    private val args: OnboardingAnonymousNameFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The scroll view margins follow the system bar top and bottom insets, so the form stays
        // between the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollView) { scrollView, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            scrollView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = bars.top
                bottomMargin = bars.bottom
            }
            insets
        }

        // The text is set before the watcher is added, so this initial value is not written back
        // into the flow.
        binding.name.setText(viewModel.name.flow.value)

        // Update viewmodel on change
        binding.name.editText.addTextChangedListener(TextChangedWatcher { name ->
            viewModel.name.flow.value = name.toString()
        })

        binding.back.setOnClickListener {
            navigator.navigateUp()
        }

        binding.next.apply {
            setTextColor(ActiveEvent.getPrimaryColor())
            setOnClickListener {
                // The view model decides whether to go on or report an error; this fragment shows
                // the result only through the observers below.
                viewModel.continueOnClicked()
            }
        }

        viewModel.goToNextAppSetupStep.observe(viewLifecycleOwner) {
            binding.name.clearFocus()
        }

        viewModel.error.observe(viewLifecycleOwner) { error ->
            binding.name.error = error
        }
    }
}
