/*
 * Shows the Material form for the current and new password. It restores both values from the
 * activity's RegistrationViewModel and writes every edit back. Save and continue clicks go to the
 * model, and toast and per-field errors come back through observers bound to the view lifecycle.
 * ChangePasswordActivity closes on the model's results.
 */
package nu.veldezo.sportid.password.change

import app.account.CustomizationExtra
import app.account.RegistrationViewModel
import android.content.res.ColorStateList
import android.os.Bundle
import extensions.afterTextChanged
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import org.koin.core.component.KoinComponent as DependencyComponent
import kotlin.LazyThreadSafetyMode
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.sportid.databinding.FragmentMaterialChangePasswordBinding
import extensions.viewBinding

class MaterialChangePasswordFragment : Fragment(R.layout.fragment_material_change_password),
    DependencyComponent {

    val binding: FragmentMaterialChangePasswordBinding by viewBinding(FragmentMaterialChangePasswordBinding::bind)

    /**
     * This must be the activity's instance, since ChangePasswordActivity observes the same model
     * to finish.
     */
    val viewModel: RegistrationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity())[RegistrationViewModel::class.java]
    }

    /**
     * The arguments come from the activity's intent extras. With no color in them, the views keep
     * their layout colors.
     */
    private val customization: CustomizationExtra by lazy { CustomizationExtra.from(arguments) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Apply the customization color to the views
        customization.color?.let { primaryColor ->
            val color = ColorStateList.valueOf(primaryColor)

            binding.btnSave.imageTintList = color
            binding.tvFinishRegistration.setTextColor(primaryColor)
            binding.inputPassword.setCompoundDrawableTintList(color)
            binding.inputNewPassword.setCompoundDrawableTintList(color)
            binding.btnContinue.setBackgroundTintList(color)
            binding.progress.indeterminateTintList = color
        }

        binding.btnSave.setOnClickListener { viewModel.saveClick() }
        // The second save control simply clicks btnSave, so both run the same saveClick path.
        binding.saveButton.setOnClickListener { binding.btnSave.performClick() }

        // Text is set before each listener is attached, so restoring it does not write back into
        // the model.
        binding.inputPassword.setText(viewModel.currentPassword)
        afterTextChanged(binding.inputPassword) { viewModel.currentPassword = it }
        binding.inputNewPassword.setText(viewModel.newPassword)
        afterTextChanged(binding.inputNewPassword) { viewModel.newPassword = it }

        binding.btnContinue.setOnClickListener { viewModel.continueClick() }

        // Set in code, so both fields mask their characters whatever the layout specifies.
        binding.inputPassword.transformationMethod = PasswordTransformationMethod()
        binding.inputNewPassword.transformationMethod = PasswordTransformationMethod()

        // View model observers
        viewModel.errorState.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
        // Errors arrive as string resource ids and are looked up here; null clears the error.
        viewModel.currentPasswordError.observe(viewLifecycleOwner) { binding.inputPassword.error = it?.let(::getString) }
        viewModel.newPasswordError.observe(viewLifecycleOwner) { binding.inputNewPassword.error = it?.let(::getString) }
    }

    companion object
}
