/*
 * Asks the user to confirm the email address passed in the navigation arguments, or to change it,
 * or to close. Confirm starts UserCheckCoroutine in the view model's scope. Its outcome reaches
 * the screen through userFound and isLoading, and each of these is passed to
 * EmailValidationStateObserver with its own case number, 0 or 1. The close and change buttons only
 * signal the view model. Navigation back happens when the matching LiveData emits.
 */
package nu.veldezo.event_core.feature.email_validation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import navigation.lazyNavController
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.EmailValidationBinding
import emailvalidation.EmailValidationFragmentArgs
import emailvalidation.EmailValidationStateObserver
import emailvalidation.UserCheckCoroutine
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import emailvalidation.EmailValidationViewModel
import app.event.ActiveEvent
import extensions.viewBinding

@AndroidEntryPoint
class EmailValidationFragment : Hilt_EmailValidationFragment() {

    internal val binding by viewBinding(EmailValidationBinding::bind)
    private val viewModel: EmailValidationViewModel by viewModels()
    private val navController by lazyNavController(this)
    /**
     * navArgs reads the fragment's arguments on first access, and emailAddress is required to be
     * among them.
     */
    private val args: EmailValidationFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Top and bottom margins follow the system window insets, and the insets are returned
        // unconsumed for child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { root, insets ->
            root.updateLayoutParams<MarginLayoutParams> {
                updateMargins(
                    top = insets.systemWindowInsetTop,
                    bottom = insets.systemWindowInsetBottom
                )
            }

            insets
        }

        binding.topIcon.imageTintList = ActiveEvent.getPrimaryColorStateList()
        binding.infoText.text = args.emailAddress
        binding.primaryProgress.indeterminateTintList = ActiveEvent.getPrimaryColorStateList()

        binding.changeButton.setOnClickListener {
            viewModel.changeEmailAddress()
        }

        binding.closeButton.apply {
            setTextColor(ActiveEvent.getPrimaryColor())

            setOnClickListener {
                viewModel.finish()
            }
        }

        viewModel.finished.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        // Changing the address closes this screen in the same way finishing does. The view model
        // emits on a separate LiveData for each case.
        viewModel.viewChangeEmailAddress.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        // Confirmed: the address's user is looked up (UserCheckCoroutine); once found, the screen closes.
        binding.confirmButton.setOnClickListener {
            // The check runs in viewModelScope rather than the view's scope, so it is not
            // cancelled when the view is destroyed. Inside launch, this is the coroutine's
            // CoroutineScope, which is passed to UserCheckCoroutine. Each tap starts a new check.
            viewModel.viewModelScope.launch { UserCheckCoroutine(viewModel, args.emailAddress)(this) }
        }
        // Here this is the fragment. A new EmailValidationStateObserver is built for every
        // emission and is invoked with the value straight away.
        viewModel.userFound.observe(viewLifecycleOwner) { EmailValidationStateObserver(this, 0)(it) }
        viewModel.isLoading.observe(viewLifecycleOwner) { EmailValidationStateObserver(this, 1)(it) }
    }

}
