/*
 * Shows the Veldezo form for the current and new password on VeldezoInput fields. Edits are read
 * from each input's inner editText, and field errors are handed to the inputs as emitted. A custom
 * color tints the title, icons, buttons and spinner, and sets the error background of every
 * VeldezoInput in the tree. Every observer is bound to the view lifecycle, so it stops once the
 * view is destroyed.
 */
package nu.veldezo.sportid.password.change

import app.account.CustomizationExtra
import app.account.RegistrationViewModel
import android.content.res.ColorStateList
import android.os.Bundle
import extensions.afterTextChanged
import android.view.View
import android.widget.Toast
import androidx.core.view.descendants
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import org.koin.core.component.KoinComponent as DependencyComponent
import kotlin.LazyThreadSafetyMode
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.shared.components.VeldezoInput
import nu.veldezo.sportid.databinding.FragmentVeldezoChangePasswordBinding
import extensions.viewBinding

/**
 * Veldezo-style form for current and new password. Values and clicks go through the activity's
 * RegistrationViewModel, which ChangePasswordActivity observes to close.
 */
class VeldezoChangePasswordFragment : Fragment(R.layout.fragment_veldezo_change_password),
    DependencyComponent {

    val binding: FragmentVeldezoChangePasswordBinding by viewBinding(FragmentVeldezoChangePasswordBinding::bind)

    /**
     * Scoped to the activity; a fragment-scoped model would never reach ChangePasswordActivity's
     * observers. The fragment must be attached for requireActivity to work.
     */
    val viewModel: RegistrationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity())[RegistrationViewModel::class.java]
    }

    private val customization: CustomizationExtra by lazy { CustomizationExtra.from(arguments) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Apply the customization color to the views
        customization.color?.let { primaryColor ->
            val color = ColorStateList.valueOf(primaryColor)

            binding.btnSave.imageTintList = color
            binding.tvFinishRegistration.setTextColor(primaryColor)
            // These inputs take a plain color for their icons rather than a tint list.
            binding.inputPassword.setIconTint(primaryColor)
            binding.inputNewPassword.setIconTint(primaryColor)
            binding.btnContinue.setBackgroundTintList(color)
            binding.progress.indeterminateTintList = color

            // descendants walks the whole view tree, so every nested VeldezoInput gets the
            // custom error background.
            binding.root.descendants.filterIsInstance<VeldezoInput>().forEach {
                it.errorBackgroundColor = primaryColor
            }
        }

        // Only this one save control exists here; the Material form also wires a second button to
        // it.
        binding.btnSave.setOnClickListener { viewModel.saveClick() }

        // The text is restored before the listeners exist, so the restore does not echo into the
        // model. setText goes to the VeldezoInput, while the listener watches its inner editText.
        binding.inputPassword.setText(viewModel.currentPassword)
        afterTextChanged(binding.inputPassword.editText) { viewModel.currentPassword = it }
        binding.inputNewPassword.setText(viewModel.newPassword)
        afterTextChanged(binding.inputNewPassword.editText) { viewModel.newPassword = it }

        binding.btnContinue.setOnClickListener { viewModel.continueClick() }

        // View model observers
        viewModel.errorState.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
        // Passed to the input as emitted, without the getString lookup the Material form does.
        viewModel.currentPasswordError.observe(viewLifecycleOwner) { binding.inputPassword.error = it }
        viewModel.newPasswordError.observe(viewLifecycleOwner) { binding.inputNewPassword.error = it }
    }

    companion object
}
