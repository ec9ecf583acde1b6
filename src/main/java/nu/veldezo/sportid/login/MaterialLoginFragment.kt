/*
 * Shows the Material login form. It restores email and password from the activity-scoped
 * RegistrationViewModel, writes each edit back, and sends log-in, sign-up and forgot-password
 * clicks to that model, where LoginActivity's observers route them. Views are tinted only when the
 * arguments carry a color. Loading, toast and field errors come back through observers tied to the
 * view lifecycle, so they stop once the view is destroyed.
 */
package nu.veldezo.sportid.login

import app.account.CustomizationExtra
import app.account.RegistrationViewModel
import android.content.res.ColorStateList
import android.os.Bundle
import extensions.afterTextChanged
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.login.MaterialLoginClickListener
import app.login.MaterialLoginFragmentCallback
import androidx.core.graphics.ColorUtils
import org.koin.core.component.KoinComponent as DependencyComponent
import kotlin.LazyThreadSafetyMode
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.sportid.databinding.FragmentMaterialLoginBinding
import extensions.viewBinding

class MaterialLoginFragment : Fragment(R.layout.fragment_material_login), DependencyComponent {

    val binding: FragmentMaterialLoginBinding by viewBinding(FragmentMaterialLoginBinding::bind)

    /**
     * Scoped to the activity, so this fragment and LoginActivity share one instance; a
     * fragment-scoped model would leave the activity's observers without events. Needs the
     * fragment attached, as requireActivity throws otherwise.
     */
    val viewModel: RegistrationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity())[RegistrationViewModel::class.java]
    }

    /**
     * These are the intent extras LoginActivity forwards, with Bundle.EMPTY when there are none.
     */
    private val customization: CustomizationExtra by lazy { CustomizationExtra.from(arguments) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Apply the customization color to the views
        customization.color?.let { primaryColor ->
            val color = ColorStateList.valueOf(primaryColor)
            // An alpha of 130 out of 255 is about 51% opacity, so 0xFF2196F3 becomes 0x822196F3,
            // the forgot-password text color while pressed.
            val pressedColor = ColorUtils.setAlphaComponent(primaryColor, 130)

            binding.btnLogin.imageTintList = color
            binding.tvTitle.setTextColor(primaryColor)
            binding.inputPassword.setCompoundDrawableTintList(color)
            binding.btnSignUp.setBackgroundTintList(color)
            // The first matching state wins: the pressed state gets the faded color and every
            // other state gets the plain one.
            binding.btnForgotPassword.setTextColor(
                ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf(-android.R.attr.state_pressed)),
                    intArrayOf(pressedColor, primaryColor)
                )
            )
            binding.progress.indeterminateTintList = color
        }

        binding.btnLogin.setOnClickListener { viewModel.login() }
        // The labelled log-in button (case 1 starts the log-in); while it runs, its spinner shows in its place (case 0).
        binding.loginButton.setOnClickListener(MaterialLoginClickListener(this, 1))
        viewModel.loading.observe(viewLifecycleOwner, Observer(MaterialLoginFragmentCallback(this, 0)))

        // Text is restored before the listener is attached, so restoring it does not write back
        // into the model. The values outlive view recreation because the model belongs to the
        // activity.
        binding.inputEmail.setText(viewModel.email)
        afterTextChanged(binding.inputEmail) { viewModel.email = it }
        binding.inputPassword.setText(viewModel.password)
        afterTextChanged(binding.inputPassword) { viewModel.password = it }

        binding.btnSignUp.setOnClickListener { viewModel.registerClick() }
        binding.btnForgotPassword.setOnClickListener { viewModel.forgotPasswordClick() }
        binding.inputPassword.transformationMethod = PasswordTransformationMethod()

        // Model data listeners
        viewModel.errorState.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
        // The model emits string resource ids, and null clears the field's error.
        viewModel.emailErrorPublic.observe(viewLifecycleOwner) { binding.inputEmail.error = it?.let(::getString) }
        viewModel.passwordErrorPublic.observe(viewLifecycleOwner) { binding.inputPassword.error = it?.let(::getString) }
    }

    companion object
}
