/*
 * Shows the Material-styled forgot-password screen and connects it to a RegistrationViewModel
 * obtained through requireActivity(). In onViewCreated it optionally tints the back icon, title,
 * action button and progress with the customization color from the arguments. It fills the email
 * field from the view model and attaches click and text listeners. It then observes isLoading and
 * emailErrorPublic for the life of the view. Arguments must be present, which newInstance ensures.
 */
package nu.veldezo.sportid.password.forgot

import android.content.res.ColorStateList
import android.os.Bundle
import extensions.afterTextChanged
import android.view.View
import androidx.fragment.app.Fragment
import app.account.CustomizationExtra
import app.account.RegistrationViewModel
import org.koin.core.component.KoinComponent as ViewBindingHolder
import org.koin.core.Koin as ViewBindingFactory
import org.koin.core.context.GlobalContext as ViewBindingFactories
import app.forgot.ForgotClickListener
import app.forgot.ForgotFieldListener
import app.dispatch.FunctionObserverAdapter
import extensions.viewBinding
import app.viewmodel.ViewModelLazyInitializer
import kotlin.LazyThreadSafetyMode
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.sportid.databinding.FragmentMaterialForgotPasswordBinding

class MaterialForgotPasswordFragment : Fragment(R.layout.fragment_material_forgot_password),
    ViewBindingHolder {

    val binding by viewBinding(FragmentMaterialForgotPasswordBinding::bind)

    val viewModel: RegistrationViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelLazyInitializer(20, this) { requireActivity() }
    )

    /**
     * Holds the whole CustomizationExtra despite the name; requireArguments throws if the fragment
     * has no arguments, so instances must come from newInstance.
     */
    private val tintColor: CustomizationExtra by lazy { CustomizationExtra.from(requireArguments()) }

    /**
     * Hands back the container held by GlobalContext; there is no fragment-specific scope.
     */
    override fun getKoin(): ViewBindingFactory {
        return ViewBindingFactories.get()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // With no color in the arguments the layout's own colors stay untouched.
        tintColor.color?.let { color ->
            val primaryColor = ColorStateList.valueOf(color)
            binding.back.imageTintList = primaryColor
            binding.title.setTextColor(color)
            binding.action.backgroundTintList = primaryColor
            binding.progress.indeterminateTintList = primaryColor
        }
        binding.back.setOnClickListener(ForgotClickListener(this, 0))
        // The field is filled before the text listener on the next line is attached.
        binding.email.text = viewModel.email
        afterTextChanged(binding.email, ForgotFieldListener(this, 0))
        binding.action.setOnClickListener(ForgotClickListener(this, 1))
        // Using viewLifecycleOwner rather than the fragment ties these observers to the view, so a
        // recreated view registers fresh ones instead of adding to old ones.
        viewModel.isLoading.observe(viewLifecycleOwner, FunctionObserverAdapter(ForgotFieldListener(this, 1), 12))
        viewModel.emailErrorPublic.observe(viewLifecycleOwner, FunctionObserverAdapter(ForgotFieldListener(this, 2), 12))
    }

    companion object {
        /**
         * Null extras become Bundle.EMPTY, so requireArguments in tintColor never throws for
         * fragments built here.
         */
        fun newInstance(extras: Bundle?): MaterialForgotPasswordFragment {
            return MaterialForgotPasswordFragment().apply {
                arguments = extras ?: Bundle.EMPTY
            }
        }
    }
}
