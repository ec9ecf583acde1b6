/*
 * Logs in with the entered email and password, shows loading around the request, and reports the
 * outcome on loginResult. On success the auth token is saved as JSON under "token"; on error a 403
 * becomes LoginForbidden and anything else LoginError.
 */
package app.account

import androidx.core.content.edit
import app.account.result.LoginError
import app.account.result.LoginForbidden
import app.account.result.LoginSuccess
import extensions.put
import app.sportid.AppPrefs
import nu.veldezo.shared.data.network.Status
import nu.veldezo.sportid.data.model.AuthToken

suspend fun RegistrationViewModel.loginCoroutine() {
    startLoading()
    val result = sportIdRepository.login(getEmail(), getPassword())
    val event = when (result.status) {
        Status.SUCCESS -> {
            // authToken may be null, and the nullSafe adapter then writes JSON null.
            val token = result.data?.authToken
            AppPrefs.defaultPreferences.edit {
                put("token" to AppPrefs.moshi.adapter(AuthToken::class.java).nullSafe().toJson(token))
            }
            LoginSuccess
        }
        Status.ERROR -> {
            val error = result.error
            // A 403 means the account exists but cannot log in yet
            if (error != null && error.code == 403) {
                LoginForbidden(getEmail())
            } else {
                LoginError(error)
            }
        }
    }
    // postValue hands the result to observers on the main thread, and it is posted before loading
    // stops.
    loginResult.postValue(event)
    stopLoading()
}
