/*
 * Shows the Veldezo login form on VeldezoInput fields. Edits are read from each input's inner
 * editText, and field errors are handed to the inputs as emitted. A custom color tints the title,
 * icon, buttons and spinner, and also sets the error background of every VeldezoInput in the tree.
 * Restored email and password, clicks and loading state all go through the shared
 * RegistrationViewModel. Every observer is bound to the view lifecycle, so it stops once the view
 * is destroyed.
 */
package nu.veldezo.sportid.login

import app.account.CustomizationExtra
import app.account.RegistrationViewModel
import android.content.res.ColorStateList
import android.os.Bundle
import extensions.afterTextChanged
import android.view.View
import android.widget.Toast
import androidx.core.view.descendants
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.login.VeldezoLoginClickListener
import app.login.VeldezoLoginFragmentCallback
import androidx.core.graphics.ColorUtils
import org.koin.core.component.KoinComponent as DependencyComponent
import kotlin.LazyThreadSafetyMode
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.shared.components.VeldezoInput
import nu.veldezo.sportid.databinding.FragmentVeldezoLoginBinding
import extensions.viewBinding

/**
 * Veldezo-style login form. Email, password and click events go through the activity's
 * RegistrationViewModel, which LoginActivity observes.
 */
class VeldezoLoginFragment : Fragment(R.layout.fragment_veldezo_login), DependencyComponent {

    val binding: FragmentVeldezoLoginBinding by viewBinding(FragmentVeldezoLoginBinding::bind)

    /**
     * Resolved against the activity, so this is the same instance LoginActivity observes for login
     * success and for the register and forgot-password clicks.
     */
    val viewModel: RegistrationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity())[RegistrationViewModel::class.java]
    }

    /**
     * When the arguments hold no color, the let block below is skipped and the layout's own colors
     * remain.
     */
    private val customization: CustomizationExtra by lazy { CustomizationExtra.from(arguments) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Apply the customization color to the views
        customization.color?.let { primaryColor ->
            val color = ColorStateList.valueOf(primaryColor)
            // An alpha of 130 out of 255 is about 51%, so 0xFF2196F3 becomes 0x822196F3, shown
            // while forgot-password is pressed.
            val pressedColor = ColorUtils.setAlphaComponent(primaryColor, 130)

            binding.btnLogin.imageTintList = color
            binding.tvTitle.setTextColor(primaryColor)
            // The password input takes a plain color for its icon, where the Material form sets a
            // tint list on its compound drawables.
            binding.inputPassword.setIconTint(primaryColor)
            binding.btnSignUp.setBackgroundTintList(color)
            binding.btnForgotPassword.setTextColor(
                ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf(-android.R.attr.state_pressed)),
                    intArrayOf(pressedColor, primaryColor)
                )
            )
            binding.progress.indeterminateTintList = color

            // descendants walks the whole view tree, so every nested VeldezoInput gets the
            // custom error background, not only direct children.
            binding.root.descendants.filterIsInstance<VeldezoInput>().forEach {
                it.errorBackgroundColor = primaryColor
            }
        }

        binding.btnLogin.setOnClickListener { viewModel.login() }
        // The labelled log-in button (case 1 starts the log-in); while it runs, its spinner shows in its place (case 0).
        binding.loginButton.setOnClickListener(VeldezoLoginClickListener(this, 1))
        viewModel.loading.observe(viewLifecycleOwner, Observer(VeldezoLoginFragmentCallback(this, 0)))

        // Restoring text before the listeners are attached keeps the restore from writing straight
        // back into the model. setText goes through the VeldezoInput, while the listener watches
        // its inner editText.
        binding.inputEmail.setText(viewModel.email)
        afterTextChanged(binding.inputEmail.editText) { viewModel.email = it }
        binding.inputPassword.setText(viewModel.password)
        afterTextChanged(binding.inputPassword.editText) { viewModel.password = it }

        binding.btnSignUp.setOnClickListener { viewModel.registerClick() }
        binding.btnForgotPassword.setOnClickListener { viewModel.forgotPasswordClick() }

        // Model data listeners
        viewModel.errorState.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
        // The value reaches the input exactly as emitted, with no getString lookup.
        viewModel.emailErrorPublic.observe(viewLifecycleOwner) { binding.inputEmail.error = it }
        viewModel.passwordErrorPublic.observe(viewLifecycleOwner) { binding.inputPassword.error = it }
    }

    companion object
}
