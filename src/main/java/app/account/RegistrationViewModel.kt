package app.account

import android.text.TextUtils
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import analytics.AnalyticsEvent
import app.auth.ResetPasswordRequest
import app.auth.SportIdRepository
import app.base.ViewModelBase
import app.events.SingleLiveEvent
import app.locale.LocaleRegistry
import app.locale.model.Country
import app.result.await
import app.utils.Coroutines
import kotlinx.coroutines.launch
import nl.quanoro.country_data.exception.CountryDataException
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.shared.data.model.Gender
import java.util.Locale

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
    val passwordError = MutableLiveData<Int?>()

    val newsletterState = MutableLiveData<Boolean>()
    val termsState = MutableLiveData<Boolean>()
    val firstNameError = MutableLiveData<Int?>()
    val lastNameError = MutableLiveData<Int?>()
    private val dateOfBirth = handle.getLiveData("date_of_birth", "")
    val dateOfBirthError = MutableLiveData<Int?>()

    /**
     * The default comes from the device locale. Only the code is kept in saved state, and map
     * turns it back into a Country.
     */
    val country = handle.getLiveData("country", LocaleRegistry.find(Locale.getDefault().country).code)
            .map { LocaleRegistry.find(it) }
    val gender = handle.getLiveData<Gender>("gender").map { it }

    val termsError = SingleLiveEvent<Int?>()
    /**
     * Every value, including the initial empty string, maps to true. The mapped value is only set
     * while this LiveData has an active observer.
     */
    val isAgeRestricted = dateOfBirth.map {
        true
    }

    // Events
    val agePermissionError = SingleLiveEvent<Int?>()

    val registerClicks = SingleLiveEvent<Unit>()
    val forgotPasswordClicks = SingleLiveEvent<Unit>()
    val registerSuccess = SingleLiveEvent<Boolean>()
    val resetPasswordSuccess = SingleLiveEvent<Boolean>()

    val countries: List<Country>
    val genders: List<Gender>

    init {
        // The country data has to be initialized before the countries can be listed
        val allCountries = if (LocaleRegistry.countriesByCode != null) LocaleRegistry.countries else null
        if (allCountries == null) {
            throw CountryDataException("You have to call World.init(getApplicationContext()) before this method.")
        }
        // Code "xx" is left out of the picker. The rest is sorted by name.
        countries = allCountries.filter { it.code != "xx" }.sortedBy { it.name }
        genders = Gender.values().toList()
    }

    fun onLoginClick() {
        analytics.track(AnalyticsEvent("login_click_login"))

        // Both validators run before contains is checked, so email and password errors appear
        // together.
        if (!listOf(validateEmail(), validatePassword()).contains(false)) {
            viewModelScope.launch {
                LoginCoroutine(this@RegistrationViewModel)()
            }
        }
    }

    fun onRegisterClick() {
        analytics.track(AnalyticsEvent("registration_click_register"))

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

        // Only checks that a date is present. Its format is not checked here.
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

        // Reads the "terms_conditions" key written by onTermsChanged. A missing key counts as not
        // accepted.
        val termsValid = if (handle.get<Boolean>("terms_conditions") != true) {
            termsError.value = R.string.register_terms_and_conditions_error_required
            analytics.track(AnalyticsEvent("registration_failed_terms"))
            false
        } else {
            termsError.value = null
            true
        }

        // If nothing observes isAgeRestricted, its value stays null and the age check below counts
        // as passed.
        val ageValid = if (isAgeRestricted.value == true) {
            if (handle.get<Boolean>("age_permission") != true) {
                // Any non-null value signals the error. Observers treat 1 only as a flag.
                agePermissionError.value = 1
                analytics.track(AnalyticsEvent("registration_failed_age"))
                false
            } else {
                agePermissionError.value = null
                true
            }
        } else true

        // All validators have already run at this point, so every field error is shown at once
        // instead of stopping at the first failure.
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
                RegisterCoroutine(this@RegistrationViewModel)()
            }
        }
    }

    fun onForgotPasswordClick() {
        analytics.track(AnalyticsEvent("forgot_password_click_reset_password"))

        if (validateEmail()) {
            viewModelScope.launch {
                startLoading()

                val result = Coroutines.execute(
                    ResetPasswordRequest(sportIdRepository, getEmail())
                ).await()

                // A null result leaves resetPasswordSuccess untouched. stopLoading runs either way.
                if (result != null)
                    resetPasswordSuccess.value = true

                stopLoading()
            }
        }
    }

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
            // One failure event is sent per call, whether the email is empty or malformed. Login
            // and password reset trigger it too.
            if (!it) analytics.track(AnalyticsEvent("registration_failed_email"))
        }
    }

    fun validatePassword(): Boolean {
        return when {
            getPassword().isEmpty() -> {
                passwordError.value = R.string.register_password_error_required
                false
            }

            // Trimmed length ignores leading and trailing whitespace, so "  abc  " counts as 3 and
            // fails. Inner spaces still count.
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
