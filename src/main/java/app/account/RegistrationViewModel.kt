/*
 * Holds the state and validation for the log-in, registration, forgot-password and change-password
 * screens, keeping each form value in the SavedStateHandle under a string key. Screens write
 * values through the setters, FormState.put or the save extension, and the get functions read them
 * back, turning a missing key into an empty string. Each click handler first validates its fields,
 * posting a string resource id to the matching error LiveData, or null when the field is valid,
 * and tracks an analytics event for each failure. Only when every check passes does it launch the
 * request in viewModelScope. SingleLiveEvent fields carry one-off events such as clicks and
 * results, and the public getters expose those same objects as read-only LiveData.
 */
package app.account

import android.text.TextUtils
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.account.result.LoginResult
import app.account.result.RegistrationResult
import events.list.AnalyticsTracker
import analytics.AnalyticsEvent
import app.auth.ResetPasswordRequest
import app.auth.SportIdRepository
import app.base.ViewModelBase
import app.events.SingleLiveEvent
import app.locale.LocaleRegistry
import app.locale.model.Country
import kotlinx.coroutines.launch
import nl.quanoro.country_data.exception.CountryDataException
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.shared.data.model.Gender
import java.util.Locale

/**
 * Takes its SavedStateHandle, repository and tracker from the caller; the repository is public so
 * RegisterSubmit can build its request from it.
 */
class RegistrationViewModel(
    val handle: SavedStateHandle,
    val sportIdRepository: SportIdRepository,
    val analytics: AnalyticsTracker
) : ViewModelBase() {

    // LiveData
    val loginSuccess = SingleLiveEvent<Boolean>()
    val loadingState = SingleLiveEvent<Boolean>()

    // Errors
    val emailError = MutableLiveData<Int?>()
    /**
     * Like emailError, each error field holds a string resource id set by validation, or null once
     * the field passes.
     */
    val passwordError = MutableLiveData<Int?>()

    val newsletterState = MutableLiveData<Boolean>()
    val termsState = MutableLiveData<Boolean>()
    val firstNameError = MutableLiveData<Int?>()
    val lastNameError = MutableLiveData<Int?>()
    /**
     * Starts as an empty string when the key is unset, which the required check in onRegisterClick
     * treats as missing.
     */
    val dateOfBirth = handle.getLiveData("date_of_birth", "")
    val dateOfBirthError = MutableLiveData<Int?>()

    /**
     * A saved country code wins over the default; on first use, the device locale's country is
     * looked up and its code is stored, and each code is then mapped back to a Country.
     */
    val country = handle.getLiveData("country", LocaleRegistry.find(Locale.getDefault().country).code)
            .map { LocaleRegistry.find(it) }
    // The menus store the gender's name.
    val gender = handle.getLiveData<String>("gender").map { Gender.valueOf(it) }

    /**
     * Set to a resource id when the terms are unchecked on register and to null when they are
     * checked; onTrackTermsError passes on only the non-null values.
     */
    val termsError = SingleLiveEvent<Int?>()
    val isAgeRestricted = dateOfBirth.map {
        true
    }

    // Events
    val agePermissionError = SingleLiveEvent<Int?>()

    /**
     * Click events carry Unit, so the screen reacts only to each posting, which registerClick and
     * forgotPasswordClick make.
     */
    val registerClicks = SingleLiveEvent<Unit>()
    val forgotPasswordClicks = SingleLiveEvent<Unit>()
    /**
     * Set to true by RegisterSubmit after a password change returns a user; no path in this class
     * sets it to false.
     */
    val registerSuccess = SingleLiveEvent<Boolean>()
    val resetPasswordSuccess = SingleLiveEvent<Boolean>()

    // Results of the log-in and registration requests
    val loginResult = SingleLiveEvent<LoginResult>()
    val registrationResult = SingleLiveEvent<RegistrationResult>()

    // Change password
    val currentPasswordError = MutableLiveData<Int?>()
    /**
     * Filled by saveClick: newPasswordError also enforces the six-character minimum, while
     * currentPasswordError only enforces the required check.
     */
    val newPasswordError = MutableLiveData<Int?>()

    /** Messages the screens show as a toast. */
    val errorState = SingleLiveEvent<String>()

    // The names the screens read these under
    val savedStateHandle: SavedStateHandle get() = handle
    val formState = FormState()
    val state: FormState get() = formState
    val loading: LiveData<Boolean> get() = isLoading
    val selectedGender: LiveData<Gender> get() = gender
    val selectedCountry: LiveData<Country> get() = country
    val emailErrorPublic: LiveData<Int?> get() = emailError
    val passwordErrorPublic: LiveData<Int?> get() = passwordError
    val loginSuccessPublic: LiveData<LoginResult> get() = loginResult
    val registerClicksPublic: LiveData<Unit> get() = registerClicks
    val forgotPasswordClicksPublic: LiveData<Unit> get() = forgotPasswordClicks
    val resetPasswordSuccessPublic: LiveData<Boolean> get() = resetPasswordSuccess
    val registerSuccessPublic: LiveData<Boolean> get() = registerSuccess
    val loadingStatePublic: LiveData<Boolean> get() = loadingState
    // Only a non-null value signals the error, so only those reach the snackbars.
    val onTrackTermsError: LiveData<Int?> = MediatorLiveData<Int?>().apply {
        // MediatorLiveData only forwards while it has an active observer, so a terms error raised
        // while no screen is observing is not delivered through here.
        addSource(termsError) { if (it != null) value = it }
    }
    val onTrackAgePermissionError: LiveData<Int?> = MediatorLiveData<Int?>().apply {
        addSource(agePermissionError) { if (it != null) value = it }
    }
    val inputError: LiveData<RegistrationResult> get() = registrationResult

    /**
     * The JvmName annotations rename the accessors so they don't clash on the JVM with the
     * getEmail and setEmail functions below; reading goes through getEmail and writing goes
     * through onEmailChanged.
     */
    @get:JvmName("getEmailValue") @set:JvmName("setEmailValue") var email: String
        get() = getEmail()
        set(value) = onEmailChanged(value)
    /**
     * Each setter writes to the same handle key that the matching get function reads, so the
     * property and the function agree.
     */
    @get:JvmName("getPasswordValue") var password: String
        get() = getPassword()
        set(value) { handle["password"] = value }
    @get:JvmName("getFirstNameValue") var firstName: String
        get() = getFirstName()
        set(value) { handle["first_name"] = value }
    @get:JvmName("getLastNameValue") var lastName: String
        get() = getLastName()
        set(value) { handle["last_name"] = value }
    @get:JvmName("getCurrentPasswordValue") var currentPassword: String
        get() = getCurrentPassword()
        set(value) { handle["current_password"] = value }
    @get:JvmName("getNewPasswordValue") var newPassword: String
        get() = getNewPassword()
        set(value) { handle["new_password"] = value }

    /** Writes a form value into the saved state; the value comes first, then its key. */
    inner class FormState {
        /**
         * Example: put(true, "newsletter") stores true under the key that onNewsletterChanged
         * writes, but without its analytics event.
         */
        fun put(value: Any?, key: String) {
            handle[key] = value
        }
    }

    /** As [FormState.put], for the screens that write through [savedStateHandle]. */
    fun SavedStateHandle.save(value: Any?, key: String) {
        // Because it is declared inside the view model, this extension can only be called where
        // the view model is an implicit receiver, such as inside with(viewModel).
        this[key] = value
    }

    val countries: List<Country>
    val genders: List<Gender>

    init {
        // The country data has to be initialized before the countries can be listed
        val allCountries = if (LocaleRegistry.countriesByCode != null) LocaleRegistry.countries else null
        // Fails construction while the registry's code map is still null, so countries is never
        // built from an unloaded registry.
        if (allCountries == null) {
            throw CountryDataException("You have to call World.init(getApplicationContext()) before this method.")
        }
        // Drops the entry with code "xx" and sorts the rest by name.
        countries = allCountries.filter { it.code != "xx" }.sortedBy { it.name }
        genders = Gender.values().toList()
    }

    fun onLoginClick() {
        analytics.track(AnalyticsEvent("login_click_login"))

        // Both validators run before contains checks the list, so the email and password errors
        // show together rather than stopping at the first failure.
        if (!listOf(validateEmail(), validatePassword()).contains(false)) {
            viewModelScope.launch {
                loginCoroutine()
            }
        }
    }

    fun onRegisterClick() {
        analytics.track(AnalyticsEvent("registration_click_register"))

        // Every field is checked in turn, without stopping at the first failure, so one click
        // shows each error and tracks each failure event.
        val firstNameValid = if (getFirstName().isEmpty()) {
            firstNameError.value = R.string.register_first_name_error_required
            analytics.track(AnalyticsEvent("registration_failed_firstname"))
            false
        } else {
            firstNameError.value = null
            true
        }

        val lastNameValid = if (getLastName().isEmpty()) {
            lastNameError.value = R.string.register_last_name_error_required
            analytics.track(AnalyticsEvent("registration_failed_lastname"))
            false
        } else {
            lastNameError.value = null
            true
        }

        val dateOfBirthValid = if (dateOfBirth.value.isNullOrEmpty()) {
            dateOfBirthError.value = R.string.register_date_of_birth_error_required
            analytics.track(AnalyticsEvent("registration_failed_date_of_birth"))
            false
        } else {
            dateOfBirthError.value = null
            true
        }

        val emailValid = validateEmail()
        val passwordValid = validatePassword()

        val termsValid = if (handle.get<Boolean>("terms_conditions") != true) {
            termsError.value = R.string.register_terms_and_conditions_error_required
            analytics.track(AnalyticsEvent("registration_failed_terms"))
            false
        } else {
            termsError.value = null
            true
        }

        // The age permission check runs only when isAgeRestricted currently holds true; a null
        // value, as before the mapped LiveData is observed, skips the check.
        val ageValid = if (isAgeRestricted.value == true) {
            if (handle.get<Boolean>("age_permission") != true) {
                agePermissionError.value = 1
                analytics.track(AnalyticsEvent("registration_failed_age"))
                false
            } else {
                agePermissionError.value = null
                true
            }
        } else true

        // Example: an empty last name alone puts false in the list, so registerCoroutine is not
        // launched.
        if (!listOf(
                firstNameValid,
                lastNameValid,
                dateOfBirthValid,
                emailValid,
                passwordValid,
                termsValid,
                ageValid
            ).contains(false)
        ) {
            viewModelScope.launch {
                registerCoroutine()
            }
        }
    }

    fun onForgotPasswordClick() {
        analytics.track(AnalyticsEvent("forgot_password_click_reset_password"))

        // On an invalid email, validateEmail also tracks registration_failed_email, even on the
        // forgot-password path.
        if (validateEmail()) {
            viewModelScope.launch {
                startLoading()

                val result = ResetPasswordRequest(sportIdRepository, getEmail())()

                // A null result leaves resetPasswordSuccess untouched. stopLoading runs either way.
                if (result != null)
                    resetPasswordSuccess.value = true

                stopLoading()
            }
        }
    }

    fun login() = onLoginClick()

    fun register() = onRegisterClick()

    fun registerClick() {
        registerClicks.value = Unit
    }

    fun forgotPasswordClick() {
        analytics.track(AnalyticsEvent("login_click_forgot_password"))
        forgotPasswordClicks.value = Unit
    }

    /** Checks both passwords, then sends the change; registerSuccess tells it went through. */
    fun saveClick() {
        // The current password only needs to be non-empty; it is not checked for length.
        val currentValid = if (getCurrentPassword().isEmpty()) {
            currentPasswordError.value = R.string.register_password_error_required
            false
        } else {
            currentPasswordError.value = null
            true
        }
        val newValid = when {
            getNewPassword().isEmpty() -> {
                newPasswordError.value = R.string.register_password_error_required
                false
            }
            // Length is counted after trimming, so "  abc12  " has a trimmed length of 5 and fails
            // with the six-character message.
            TextUtils.getTrimmedLength(getNewPassword()) < 6 -> {
                newPasswordError.value = R.string.register_password_error_min_6_chars
                false
            }
            else -> {
                newPasswordError.value = null
                true
            }
        }
        if (currentValid && newValid) {
            viewModelScope.launch {
                RegisterSubmit(this@RegistrationViewModel)()
            }
        }
    }

    /** Leaves the change-password screen without a change. */
    fun continueClick() {
        loadingState.value = true
    }

    fun setEmail(email: String) = onEmailChanged(email)

    fun onEmailChanged(email: String) {
        handle["email"] = email
    }

    fun onNewsletterChanged(checked: Boolean) {
        analytics.track(AnalyticsEvent(if (checked) "registration_check_newsletter" else "registration_uncheck_newsletter"))

        handle["newsletter"] = checked
    }

    fun onTermsChanged(checked: Boolean) {
        analytics.track(AnalyticsEvent(if (checked) "registration_check_terms" else "registration_uncheck_terms"))

        handle["terms_conditions"] = checked
    }

    fun validateEmail(): Boolean {
        return when {
            getEmail().isEmpty() -> {
                emailError.value = R.string.register_email_error_required
                false
            }

            !Patterns.EMAIL_ADDRESS.matcher(getEmail()).matches() -> {
                emailError.value = R.string.register_email_error_invalid
                false
            }

            else -> {
                emailError.value = null
                true
            }
        }.also {
            // Tracks one failure event per call, whichever branch failed; the login and
            // forgot-password paths track it under this same name.
            if (!it) analytics.track(AnalyticsEvent("registration_failed_email"))
        }
    }

    fun validatePassword(): Boolean {
        return when {
            getPassword().isEmpty() -> {
                passwordError.value = R.string.register_password_error_required
                false
            }

            // Example: "12345 " has a raw length of 6 but a trimmed length of 5, so it fails here.
            TextUtils.getTrimmedLength(getPassword()) < 6 -> {
                passwordError.value = R.string.register_password_error_min_6_chars
                false
            }

            else -> {
                passwordError.value = null
                true
            }
        }.also {
            if (!it) analytics.track(AnalyticsEvent("registration_failed_password"))
        }
    }

    fun getCurrentPassword(): String {
        // Each get function falls back to an empty string when the key was never set, so the
        // isEmpty checks catch unset fields.
        return handle["current_password"] ?: ""
    }

    fun getEmail(): String {
        return handle["email"] ?: ""
    }

    fun getFirstName(): String {
        return handle["first_name"] ?: ""
    }

    fun getLastName(): String {
        return handle["last_name"] ?: ""
    }

    fun getNewPassword(): String {
        return handle["new_password"] ?: ""
    }

    fun getPassword(): String {
        return handle["password"] ?: ""
    }
}
