/*
 * Registers a new account, shows loading around the request, and reports the outcome on
 * registrationResult. With a user token, it stores the newsletter choice and posts a pending or a
 * success event. Without one, it only tracks a failure analytics event, and loading still stops.
 */
package app.account

import androidx.core.content.edit
import app.account.result.RegistrationPending
import app.account.result.RegistrationSuccess
import analytics.AnalyticsEvent
import extensions.put
import app.sportid.AppPrefs
import nu.veldezo.sportid.data.model.AuthToken
import nu.veldezo.sportid.data.model.UserToken

suspend fun RegistrationViewModel.registerCoroutine() {
    startLoading()
    val firstName = getFirstName()
    val lastName = getLastName()
    // Throws if no date of birth has been set.
    var birthDate = dateOfBirth.value!!
    // Reverses the order of the date parts before sending
    val parts = birthDate.split("-", limit = 3)
    // "1990-05-21" becomes "21-05-1990". Input with fewer than three parts is sent unchanged, and
    // limit 3 keeps any further hyphens inside the last part.
    if (parts.size == 3) {
        birthDate = parts[2] + "-" + parts[1] + "-" + parts[0]
    }
    val selectedGender = gender.value
    val countryCode = country.value?.code
    val result = sportIdRepository.register(getEmail(), getPassword(), birthDate, selectedGender, countryCode, firstName, lastName)
    val userToken: UserToken? = result.data
    if (userToken != null) {
        // A missing newsletter flag is stored as false.
        val newsletter = savedStateHandle.get<Boolean>("newsletter") ?: false
        AppPrefs.defaultPreferences.edit {
            put("newsletter" to newsletter)
        }
        val authToken = userToken.authToken
        // No auth token means the account still needs confirmation, so the email is passed on and
        // nothing is saved under "token".
        val event = if (authToken == null) {
            RegistrationPending(getEmail())
        } else {
            AppPrefs.defaultPreferences.edit {
                put("token" to AppPrefs.moshi.adapter(AuthToken::class.java).nullSafe().toJson(authToken))
            }
            RegistrationSuccess
        }
        registrationResult.postValue(event)
    } else {
        // No result is posted here, so observers of registrationResult see no event.
        analytics.track(AnalyticsEvent("registration_failed_backend"))
    }
    stopLoading()
}
