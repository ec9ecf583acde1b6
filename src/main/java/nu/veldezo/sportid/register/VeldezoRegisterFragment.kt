/*
 * Shows the Veldezo-styled registration form and wires it to a shared view model. On view creation
 * it tints views with an optional brand color, seeds fields and checkboxes from view model state
 * before attaching change listeners, builds popup menus for country and gender, and builds the
 * privacy and terms text. View model streams are then observed with the view lifecycle, so the
 * form updates only while its view exists. A chosen birth date comes back through onDateSet and is
 * written into the view model's saved state.
 */
package nu.veldezo.sportid.register

import org.koin.core.context.GlobalContext as GlobalContainer
import app.dispatch.FunctionObserverAdapter
import app.viewmodel.ViewModelLazyInitializer
import extensions.viewBinding
import android.app.DatePickerDialog
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import extensions.afterTextChanged
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.widget.DatePicker
import android.widget.PopupMenu
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.shortcut.MapperFunction
import app.register.PopupMenuClickListener2 as PopupMenuShowListener
import app.register.RegisterBindingFactory
import app.register.RegisterCheckedChangeListener
import app.register.RegisterClickListener
import app.register.RegisterFormBinder
import app.register.RegisterFragmentExtraProvider
import app.register.RegisterMenuItemListener
import app.register.RegisterViewModelLazy
import app.register.TermsClickableSpan2 as TermsClickableSpan
import org.koin.core.Koin as DependencyContainer
import app.account.CustomizationExtra
import app.account.UrlOverridesExtra
import events.list.AnalyticsTracker
import app.text.SpannedFormatter
import app.util.formatDateToIsoString
import app.util.withTypeface
import org.koin.core.component.KoinComponent as DependencyComponent
import kotlin.LazyThreadSafetyMode
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.shared.components.VeldezoInput
import java.util.Calendar

class VeldezoRegisterFragment :
    Fragment(R.layout.fragment_veldezo_register),
    DatePickerDialog.OnDateSetListener,
    DependencyComponent {
    /**
     * Binding tied to the fragment view, read only between onViewCreated and view destruction.
     */
    val binding by viewBinding(RegisterBindingFactory) { MapperFunction(8)(it) }
    val viewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelLazyInitializer(27, this, RegisterViewModelLazy(this, 1)),
    )
    /**
     * Arguments-derived values are resolved lazily on first read, which happens inside
     * onViewCreated.
     */
    val customization: CustomizationExtra by lazy(RegisterFragmentExtraProvider(this, 0))
    val analytics: AnalyticsTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RegisterViewModelLazy(this, 0)() as AnalyticsTracker }
    val showPrivacyLinks: Boolean by lazy(RegisterFragmentExtraProvider(this, 2))
    val isTitleMenuHidden: Boolean by lazy(RegisterFragmentExtraProvider(this, 3))
    val legalLinks: UrlOverridesExtra by lazy(RegisterFragmentExtraProvider(this, 4))

    /**
     * Dependencies resolve from the global Koin context, which must already be started or this
     * call fails.
     */
    override fun getKoin(): DependencyContainer = GlobalContainer.get()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // With no color set, none of this tinting runs and every view keeps its theme colors.
        customization.color?.let {
            val stateList = ColorStateList.valueOf(it)
            binding.background.setImageTintList(stateList)
            binding.header.setTextColor(it)
            binding.dateOfBirth.setIconTint(it)
            binding.password.setIconTint(it)
            binding.newsletter.setBackgroundTintList(stateList)
            binding.termsConditions.setBackgroundTintList(stateList)
            binding.termsText.setLinkTextColor(it)
            binding.ageLimit.setBackgroundTintList(stateList)
            binding.register.setBackgroundTintList(stateList)
            binding.progress.setIndeterminateTintList(stateList)
            // Only direct children of the root are checked; a VeldezoInput nested deeper keeps
            // its default error background.
            binding.root.children.forEach { view ->
                (view as? VeldezoInput)?.setErrorBackgroundColor(it)
            }
        }

        binding.background.setOnClickListener(RegisterClickListener(this, 1))
        // Each field gets its stored value before its listener is attached, so restoring text does
        // not trigger the listener and write the same value back.
        binding.firstName.setText(viewModel.getFirstName())
        afterTextChanged(binding.firstName.editText, RegisterFormBinder(this, 13))
        binding.lastName.setText(viewModel.getLastName())
        afterTextChanged(binding.lastName.editText, RegisterFormBinder(this, 0))
        binding.email.setText(viewModel.getEmail())
        afterTextChanged(binding.email.editText, RegisterFormBinder(this, 1))
        binding.password.setText(viewModel.getPassword())
        afterTextChanged(binding.password.editText, RegisterFormBinder(this, 2))
        // A missing or null saved value means unchecked; the state is set before the listener so
        // restoring it does not fire a change.
        binding.newsletter.isChecked = viewModel.savedStateHandle.get("newsletter") as Boolean? ?: false
        binding.newsletter.setOnCheckedChangeListener(
            RegisterCheckedChangeListener(this, 0),
        )
        binding.termsConditions.isChecked = viewModel.savedStateHandle.get("terms_conditions") as Boolean? ?: false
        binding.termsConditions.setOnCheckedChangeListener(
            RegisterCheckedChangeListener(this, 1),
        )
        binding.ageLimit.isChecked = viewModel.savedStateHandle.get("age_permission") as Boolean? ?: false
        binding.ageLimit.setOnCheckedChangeListener(
            RegisterCheckedChangeListener(this, 2),
        )
        binding.register.setOnClickListener(RegisterClickListener(this, 0))

        // When the menu is hidden, no menu is built and the title has no click handler.
        if (!isTitleMenuHidden) {
            PopupMenu(requireContext(), binding.title).apply {
                // Item id and order both equal the list index, so items keep list order and an id
                // gives the position in countries.
                viewModel.countries.forEachIndexed { index, title ->
                    menu.add(
                        0,
                        index,
                        index,
                        withTypeface(requireContext(), title.displayName, bodyTypeface()),
                    )
                }

                setOnMenuItemClickListener(RegisterMenuItemListener(this@VeldezoRegisterFragment, 0))
                binding.title.setOnClickListener(PopupMenuShowListener(this@VeldezoRegisterFragment, this@apply, 0))
            }
        }
        binding.title.isVisible = !isTitleMenuHidden

        binding.dateOfBirth.setOnClickListener(RegisterClickListener(this, 2))

        // Built every time, unlike the country menu, and it uses the same index-as-id scheme over
        // genders.
        PopupMenu(requireContext(), binding.gender).apply {
            viewModel.genders.forEachIndexed { index, gender ->
                menu.add(
                    0,
                    index,
                    index,
                    withTypeface(requireContext(), getString(gender.translatedName), bodyTypeface()),
                )
            }

            setOnMenuItemClickListener(RegisterMenuItemListener(this@VeldezoRegisterFragment, 1))
            binding.gender.setOnClickListener(PopupMenuShowListener(this@VeldezoRegisterFragment, this@apply, 1))
        }

        // Without LinkMovementMethod the clickable spans would not receive taps.
        binding.termsText.movementMethod = LinkMovementMethod()
        if (showPrivacyLinks) {
            val privacyText = getString(R.string.register_privacy_policy_text)
            // Override URLs from the extras take precedence over the default URL resources, for
            // each link on its own.
            val privacyUrl = legalLinks.privacyUrl ?: getString(R.string.privacy_policy_url)
            // EXCLUSIVE_INCLUSIVE makes text inserted at the span's end join the link.
            val privacyLink =
                SpannableStringBuilder().append(
                    privacyText,
                    TermsClickableSpan(this, privacyUrl, 0),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE,
                )
            val termsText = getString(R.string.register_terms_and_conditions_text)
            val termsUrl = legalLinks.termsUrl ?: getString(R.string.terms_conditions_url)
            val termsLink =
                SpannableStringBuilder().append(
                    termsText,
                    TermsClickableSpan(this, termsUrl, 1),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE,
                )

            // Both link phrases are inserted into the formatted template, keeping their spans.
            binding.termsText.text =
                SpannedFormatter.format(getText(R.string.register_privacy_terms_formatted), privacyLink, termsLink)
        } else {
            // Without privacy links the text is a plain string with no tappable parts.
            binding.termsText.text = getText(R.string.register_privacy_terms)
        }

        binding.subtitle.text = getString(R.string.register_subtitle, getString(R.string.sport_id_alias))

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // no update reaches a binding whose view is gone even though the fragment may live on.
        viewModel.loading.observe(viewLifecycleOwner, FunctionObserverAdapter(RegisterFormBinder(this, 3), 18))
        viewModel.firstNameError.observe(viewLifecycleOwner, FunctionObserverAdapter(RegisterFormBinder(this, 4), 18))
        viewModel.lastNameError.observe(viewLifecycleOwner, FunctionObserverAdapter(RegisterFormBinder(this, 5), 18))
        viewModel.dateOfBirth.observe(viewLifecycleOwner, FunctionObserverAdapter(RegisterFormBinder(this, 6), 18))
        viewModel.dateOfBirthError.observe(viewLifecycleOwner, FunctionObserverAdapter(RegisterFormBinder(this, 7), 18))
        viewModel.selectedGender.observe(viewLifecycleOwner, FunctionObserverAdapter(RegisterFormBinder(this, 8), 18))
        viewModel.emailError.observe(viewLifecycleOwner, FunctionObserverAdapter(RegisterFormBinder(this, 9), 18))
        viewModel.passwordError.observe(viewLifecycleOwner, FunctionObserverAdapter(RegisterFormBinder(this, 10), 18))
        viewModel.selectedCountry.observe(viewLifecycleOwner, FunctionObserverAdapter(RegisterFormBinder(this, 11), 18))
        viewModel.isAgeRestricted.observe(viewLifecycleOwner, FunctionObserverAdapter(RegisterFormBinder(this, 12), 18))
    }

    /**
     * The month arrives zero-based, as Calendar expects: picking 15 March 1990 gives month 2, so
     * set(1990, 2, 15).
     */
    override fun onDateSet(
        view: DatePicker?,
        year: Int,
        month: Int,
        dayOfMonth: Int,
    ) {
        // Only the date fields are set; the time of day stays at the current moment.
        val date =
            Calendar.getInstance().apply {
                set(year, month, dayOfMonth)
            }
        // Stored in the saved state under date_of_birth rather than set on a view model field, so
        // it survives process death.
        viewModel.savedStateHandle["date_of_birth"] = formatDateToIsoString(date.time)
        // Dropping focus keeps the date field from remaining focused once the dialog closes.
        binding.dateOfBirth.clearFocus()
    }

    // Typeface of the theme's body text appearance, used for the popup menu items
    private fun bodyTypeface(): Typeface {
        val context = requireContext()
        val value = TypedValue()
        requireContext().theme.resolveAttribute(R.attr.textAppearanceBody1, value, true)
        val textView = TextView(context)
        textView.setTextAppearance(value.resourceId)
        return textView.typeface
    }

    companion object {
        /**
         * Null extras become an empty bundle, so arguments are never null.
         */
        fun newInstance(extras: Bundle?): VeldezoRegisterFragment =
            VeldezoRegisterFragment().apply { arguments = extras ?: Bundle.EMPTY }
    }
}
