/*
 * Shows the Material-styled registration form and keeps it in step with a RegistrationViewModel.
 * onViewCreated optionally tints the controls, then restores each input. Text fields come from
 * view model properties and check boxes from savedStateHandle keys. It attaches listeners, builds
 * the country and gender popup menus, and sets the privacy and terms text, with clickable links
 * only when privacyPolicyEnabled is true. Last, it registers observers for loading, each field
 * error and the selections. The fragment is also the date picker's callback: onDateSet stores the
 * chosen birth date in savedStateHandle.
 */
package nu.veldezo.sportid.register

import android.app.DatePickerDialog
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import extensions.afterTextChanged
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.util.TypedValue
import android.view.View
import android.widget.DatePicker
import android.widget.PopupMenu
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.account.CustomizationExtra
import app.account.RegistrationViewModel
import app.account.UrlOverridesExtra
import events.list.AnalyticsTracker
import org.koin.core.component.KoinComponent as ViewBindingHolder
import app.cleanup.BindingReleaseLambda
import org.koin.core.Koin as ViewBindingFactory
import org.koin.core.context.GlobalContext as ViewBindingFactories
import app.dispatch.FunctionObserverAdapter
import app.register.CountryGenderMenuListener
import app.register.PopupMenuClickListener
import app.register.RegisterButtonClickListener
import app.register.RegisterCheckedChangeListener
import app.register.RegisterFormObserver
import app.register.RegisterValueProvider
import app.register.RegisterViewModelProvider
import app.register.TermsClickableSpan
import app.text.SpannedFormatter
import app.util.formatDateToIsoString
import extensions.viewBinding
import app.util.withTypeface
import app.viewmodel.ViewModelLazyInitializer
import kotlin.LazyThreadSafetyMode
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.sportid.databinding.FragmentMaterialRegisterBinding
import java.util.Calendar

class MaterialRegisterFragment : Fragment(R.layout.fragment_material_register), DatePickerDialog.OnDateSetListener,
    ViewBindingHolder {

    val binding by viewBinding(FragmentMaterialRegisterBinding::bind, BindingReleaseLambda(7))

    val viewModel: RegistrationViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelLazyInitializer(25, this, RegisterViewModelProvider(this, 1))
    )

    /**
     * Read through RegisterValueProvider like the three lazy settings below; each value is
     * computed once, on first access.
     */
    val tintColor: CustomizationExtra by lazy(RegisterValueProvider(this, 0))

    /**
     * Locks on first access; the provider's result is cast, so anything other than an
     * AnalyticsTracker throws ClassCastException when the value is read.
     */
    val analytics = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RegisterViewModelProvider(this, 0)() as AnalyticsTracker }

    private val privacyPolicyEnabled: Boolean by lazy(RegisterValueProvider(this, 1))

    private val hideMenus: Boolean by lazy(RegisterValueProvider(this, 2))

    private val legalLinks: UrlOverridesExtra by lazy(RegisterValueProvider(this, 3))

    override fun getKoin(): ViewBindingFactory {
        return ViewBindingFactories.get()
    }

    /**
     * DatePicker months are zero-based, as are Calendar's, so month passes through unchanged; e.g.
     * 15 March 2000 arrives as (2000, 2, 15). The time of day keeps the current clock, since only
     * the date fields are set.
     */
    override fun onDateSet(picker: DatePicker, year: Int, month: Int, day: Int) {
        val cal = Calendar.getInstance()
        cal.set(year, month, day)
        // The date goes only into savedStateHandle under date_of_birth; no input field is written
        // here.
        viewModel.savedStateHandle["date_of_birth"] = formatDateToIsoString(cal.time)
        binding.dateOfBirthLayout.clearFocus()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        tintColor.color?.let { color ->
            val primaryColor = ColorStateList.valueOf(color)
            binding.back.imageTintList = primaryColor
            binding.title.setTextColor(color)
            // Tints the compound drawables, the icons drawn inside these two inputs.
            binding.dateOfBirthInput.compoundDrawableTintList = ColorStateList.valueOf(color)
            binding.passwordInput.compoundDrawableTintList = ColorStateList.valueOf(color)
            binding.newsletter.backgroundTintList = primaryColor
            binding.termsConditions.backgroundTintList = primaryColor
            // Link color matters because privacyTerms may hold clickable spans built further down.
            binding.privacyTerms.setLinkTextColor(color)
            binding.agePermission.backgroundTintList = primaryColor
            binding.register.backgroundTintList = primaryColor
            binding.progress.indeterminateTintList = primaryColor
        }
        binding.back.setOnClickListener(RegisterButtonClickListener(this, 0))
        binding.firstNameInput.setText(viewModel.firstName)
        afterTextChanged(binding.firstNameInput, RegisterFormObserver(this, 10))
        binding.lastNameInput.setText(viewModel.lastName)
        afterTextChanged(binding.lastNameInput, RegisterFormObserver(this, 11))
        binding.emailInput.setText(viewModel.email)
        afterTextChanged(binding.emailInput, RegisterFormObserver(this, 12))
        binding.passwordInput.setText(viewModel.password)
        afterTextChanged(binding.passwordInput, RegisterFormObserver(this, 13))
        // A missing key reads as null, so a first visit shows each box unchecked; the stored value
        // is applied before its listener is attached.
        binding.newsletter.isChecked = viewModel.savedStateHandle["newsletter"] ?: false
        binding.newsletter.setOnCheckedChangeListener(RegisterCheckedChangeListener(this, 1))
        binding.termsConditions.isChecked = viewModel.savedStateHandle["terms_conditions"] ?: false
        binding.termsConditions.setOnCheckedChangeListener(RegisterCheckedChangeListener(this, 2))
        binding.agePermission.isChecked = viewModel.savedStateHandle["age_permission"] ?: false
        binding.agePermission.setOnCheckedChangeListener(RegisterCheckedChangeListener(this, 0))
        binding.register.setOnClickListener(RegisterButtonClickListener(this, 1))
        // When hideMenus is true no country menu is built and countryButton is hidden, so the
        // country cannot be changed from this screen.
        if (!hideMenus) {
            val menu = PopupMenu(requireContext(), binding.country)
            // Item id and order both equal the index in viewModel.countries, e.g. the third
            // country gets id 2.
            viewModel.countries.forEachIndexed { index, country ->
                menu.menu.add(0, index, index, withTypeface(requireContext(), country.name, bodyTypeface))
            }
            menu.setOnMenuItemClickListener(CountryGenderMenuListener(this, 0))
            binding.countryButton.setOnClickListener(PopupMenuClickListener(this, menu, 0))
        }
        binding.countryButton.isVisible = !hideMenus
        binding.dateOfBirthInput.setOnClickListener(RegisterButtonClickListener(this, 2))
        // The gender menu is built regardless of hideMenus; translatedName is a string resource
        // resolved with getString.
        val menu = PopupMenu(requireContext(), binding.gender)
        viewModel.genders.forEachIndexed { index, gender ->
            menu.menu.add(0, index, index, withTypeface(requireContext(), getString(gender.translatedName), bodyTypeface))
        }
        menu.setOnMenuItemClickListener(CountryGenderMenuListener(this, 1))
        binding.genderButton.setOnClickListener(PopupMenuClickListener(this, menu, 1))
        binding.label.typeface = bodyTypeface
        binding.passwordInput.transformationMethod = PasswordTransformationMethod() //hides password entry
        // Without LinkMovementMethod the ClickableSpans below would not receive taps.
        binding.privacyTerms.movementMethod = LinkMovementMethod.getInstance()
        if (privacyPolicyEnabled) {
            // Each span covers its whole appended text, and URLs in legalLinks take precedence
            // over the default string resources when non-null.
            val privacyPolicy = SpannableStringBuilder().append(
                getString(R.string.register_privacy_policy_text), TermsClickableSpan(this, legalLinks.privacyPolicyUrl
                    ?: getString(R.string.privacy_policy_url), 0), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            val terms = SpannableStringBuilder().append(
                getString(R.string.register_terms_and_conditions_text), TermsClickableSpan(this, legalLinks.termsUrl
                    ?: getString(R.string.terms_conditions_url), 1), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            // SpannedFormatter.format fills the formatted template with the two spanned pieces,
            // keeping their spans.
            binding.privacyTerms.text = SpannedFormatter.format(getText(R.string.register_privacy_terms_formatted), privacyPolicy, terms)
        } else {
            // Without the privacy policy option the text is a plain resource with no
            // TermsClickableSpan.
            binding.privacyTerms.text = getText(R.string.register_privacy_terms)
        }
        binding.subtitle.text = getString(R.string.register_subtitle, getString(R.string.sport_id_alias))
        // All observers use viewLifecycleOwner, so each view instance gets its own set and old
        // ones go away with the old view.
        viewModel.isLoading.observe(viewLifecycleOwner, FunctionObserverAdapter(RegisterFormObserver(this, 0), 16))
        viewModel.firstNameError.observe(viewLifecycleOwner, FunctionObserverAdapter(RegisterFormObserver(this, 1), 16))
        viewModel.lastNameError.observe(viewLifecycleOwner, FunctionObserverAdapter(RegisterFormObserver(this, 2), 16))
        viewModel.dateOfBirth.observe(viewLifecycleOwner, FunctionObserverAdapter(RegisterFormObserver(this, 3), 16))
        viewModel.dateOfBirthError.observe(viewLifecycleOwner, FunctionObserverAdapter(RegisterFormObserver(this, 4), 16))
        viewModel.selectedGender.observe(viewLifecycleOwner, FunctionObserverAdapter(RegisterFormObserver(this, 5), 16))
        viewModel.emailErrorPublic.observe(viewLifecycleOwner, FunctionObserverAdapter(RegisterFormObserver(this, 6), 16))
        viewModel.passwordError.observe(viewLifecycleOwner, FunctionObserverAdapter(RegisterFormObserver(this, 7), 16))
        viewModel.selectedCountry.observe(viewLifecycleOwner, FunctionObserverAdapter(RegisterFormObserver(this, 8), 16))
        viewModel.isAgeRestricted.observe(viewLifecycleOwner, FunctionObserverAdapter(RegisterFormObserver(this, 9), 16))
    }

    // Typeface of the theme's body text appearance, used for the popup menu entries
    val bodyTypeface: Typeface
        get() {
            // Resolves textAppearanceBody1 to a style resource, applies it to a throwaway TextView
            // and reads back its typeface. The work repeats on every access, once per menu item
            // and again for the label.
            val context = requireContext()
            val typedValue = TypedValue().also { requireContext().theme.resolveAttribute(R.attr.textAppearanceBody1, it, true) }
            return TextView(context).apply { setTextAppearance(typedValue.resourceId) }.typeface
        }

    companion object
}
