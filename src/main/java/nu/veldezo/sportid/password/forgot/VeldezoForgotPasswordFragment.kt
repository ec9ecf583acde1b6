/*
 * Shows the Veldezo-styled forgot-password screen, mirroring the Material variant but built on
 * VeldezoInput fields. In onViewCreated an optional customization color from the arguments tints
 * the back icon, title, action button and loading indicator. The same color is also set as error
 * background on every VeldezoInput in the layout. It then fills the email from the
 * RegistrationViewModel obtained through requireActivity(), attaches click and text handlers, and
 * observes isLoading and emailErrorPublic with viewLifecycleOwner. Instances come from newInstance
 * so requireArguments has a bundle to read.
 */
package nu.veldezo.sportid.password.forgot

import android.content.res.ColorStateList
import android.os.Bundle
import extensions.afterTextChanged
import android.view.View
import androidx.core.view.descendants
import androidx.fragment.app.Fragment
import app.account.CustomizationExtra
import app.account.RegistrationViewModel
import org.koin.core.component.KoinComponent as ViewBindingHolder
import org.koin.core.Koin as ViewBindingFactory
import org.koin.core.context.GlobalContext as ViewBindingFactories
import app.forgot.ForgotHandler
import app.forgot.VeldezoForgotClickListener
import app.dispatch.FunctionObserverAdapter
import extensions.viewBinding
import app.viewmodel.ViewModelLazyInitializer
import kotlin.LazyThreadSafetyMode
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.shared.components.VeldezoInput
import nu.veldezo.sportid.databinding.FragmentVeldezoForgotPasswordBinding

class VeldezoForgotPasswordFragment : Fragment(R.layout.fragment_veldezo_forgot_password),
    ViewBindingHolder {

    val binding by viewBinding(FragmentVeldezoForgotPasswordBinding::bind)

    val viewModel: RegistrationViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelLazyInitializer(21, this) { requireActivity() }
    )

    /**
     * Parsed from the arguments on first access in onViewCreated; requireArguments throws if no
     * bundle was set.
     */
    private val tintColor: CustomizationExtra by lazy { CustomizationExtra.from(requireArguments()) }

    override fun getKoin(): ViewBindingFactory {
        return ViewBindingFactories.get()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Without a color neither the plain views nor any VeldezoInput error background is
        // changed.
        tintColor.color?.let { color ->
            val primaryColor = ColorStateList.valueOf(color)
            binding.back.imageTintList = primaryColor
            binding.title.setTextColor(color)
            binding.action.backgroundTintList = primaryColor
            // This layout names its indicator loading, where the Material layout uses progress.
            binding.loading.indeterminateTintList = primaryColor
            // Walks every descendant of the root, so any VeldezoInput in the layout gets the
            // error color without being named here.
            binding.root.descendants.filterIsInstance<VeldezoInput>().forEach { input ->
                input.errorBackgroundColor = color
            }
        }
        binding.back.setOnClickListener(VeldezoForgotClickListener(this, 0))
        // Filled before any text handler is attached.
        binding.email.text = viewModel.email
        // The listener goes on the inner editText of the VeldezoInput rather than on the input
        // itself.
        afterTextChanged(binding.email.editText, ForgotHandler(this, 2))
        binding.action.setOnClickListener(VeldezoForgotClickListener(this, 1))
        // viewLifecycleOwner removes these observers when the view is destroyed, so the fragment
        // outliving its view keeps no stale callbacks.
        viewModel.isLoading.observe(viewLifecycleOwner, FunctionObserverAdapter(ForgotHandler(this, 0), 13))
        viewModel.emailErrorPublic.observe(viewLifecycleOwner, FunctionObserverAdapter(ForgotHandler(this, 1), 13))
    }

    companion object {
        /**
         * Null extras become Bundle.EMPTY so requireArguments in tintColor always has a bundle.
         */
        fun newInstance(extras: Bundle?): VeldezoForgotPasswordFragment {
            return VeldezoForgotPasswordFragment().apply {
                arguments = extras ?: Bundle.EMPTY
            }
        }
    }
}
