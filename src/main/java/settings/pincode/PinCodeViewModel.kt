/*
 * Runs a two-step pin setup: digits build up in `pinInput`, a fourth digit raises `isAdvancing`,
 * and `processPin` either stores the entry, reports a mismatch, or saves a matching confirmation.
 * A mismatch clears both the stored first pin and the input, and emits on `error`. Saving sends
 * the profile update through the repository, wrapped in the base class's loading calls, and sets
 * `saved` and `pinCodeUpdated` only when the result carries data.
 */
package settings.pincode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.dataOrNull
import repository.ProfileRepository
import app.base.ViewModelBase
import app.events.SingleLiveEvent
import androidx.lifecycle.map
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Profile

class PinCodeViewModel(
    private val profileRepository: ProfileRepository,
) : ViewModelBase() {
    /**
     * Written internally and exposed read-only as `savedState`.
     */
    val saved = MutableLiveData<Boolean>()
    val savedState: LiveData<Boolean> = saved
    /** One-off event read by the screen, which then closes. */
    val pinCodeUpdated = SingleLiveEvent<Boolean>()
    /** The digits typed so far. */
    val pinInput = MutableLiveData("")
    val pinError = MutableLiveData<Boolean>()
    /** Emits on each mismatch, so the screen shakes the keyboard. */
    val error = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /**
     * For example, "" maps to false and "7" maps to true.
     */
    val hasDigits: LiveData<Boolean> = pinInput.map { it.isNotEmpty() }
    /** True from the fourth digit until the entry is processed, so no digit is taken meanwhile. */
    val isAdvancing = MutableLiveData(false)
    var profile: Profile? = null
    /**
     * Holds a string resource id, not text, and starts with the first-entry prompt.
     */
    val statusText = MutableLiveData(R.string.settings_pin_code_status_first_entry)
    val statusLabel: LiveData<Int> = statusText

    /**
     * A null value means the next complete pin is treated as the first entry.
     */
    var firstPinCode: String? = null

    /**
     * `var profile` already generates a JVM `setProfile(Profile?)`, so this function is renamed
     * `updateProfile` on the JVM to avoid a signature clash.
     */
    @JvmName("updateProfile")
    fun setProfile(profile: Profile?) {
        this.profile = profile
    }

    fun appendDigit(digit: String) {
        // The length is not checked here; `isAdvancing` is raised only when the new pin is exactly
        // four characters, for example "123" + "4".
        val pin = (pinInput.value ?: "") + digit
        pinInput.value = pin
        if (pin.length == 4) {
            isAdvancing.value = true
        }
    }

    fun removeLastDigit() {
        // On an empty pin `dropLast(1)` returns "", so the input stays empty.
        pinInput.value = (pinInput.value ?: "").dropLast(1)
    }

    fun clearDigits() {
        pinInput.value = ""
    }

    fun processPin(pin: String) {
        viewModelScope.launch {
            // Each outcome is applied 200 ms after the call, inside `viewModelScope`, which
            // cancels it if the view model is cleared.
            delay(200)
            val first = firstPinCode
            if (first == null) {
                // First entry: remember it and ask for the confirmation entry
                firstPinCode = pin
                pinInput.value = ""
                statusText.value = R.string.settings_pin_code_status_second_entry
            } else if (first != pin) {
                // Confirmation differs: start over from the first entry
                statusText.value = R.string.settings_pin_code_status_no_match
                pinError.value = true
                // `tryEmit` does not suspend. The one slot of extra buffer holds a pending
                // emission for a slow collector, and with no collector the emission is dropped.
                error.tryEmit(Unit)
                firstPinCode = null
                pinInput.value = ""
            } else {
                savePinCode(pin)
            }
            // Cleared as soon as the branch above finishes. In the matching case this happens
            // before the save launched by `savePinCode` completes.
            isAdvancing.value = false
        }
    }

    private fun savePinCode(pin: String?) {
        viewModelScope.launch {
            startLoading()
            // `is_private` is always sent as true; `pincode` is added only for a non-null pin,
            // which every call from `processPin` supplies.
            val params = mutableMapOf<String, Any>("is_private" to true)
            if (pin != null) {
                params["pincode"] = pin
            }
            val result = profileRepository.updateProfile(params)
            // A result without data leaves `saved` and `pinCodeUpdated` unchanged, so the screen
            // stays open while loading still stops.
            if (dataOrNull(result) != null) {
                saved.value = true
                pinCodeUpdated.value = true
            }
            stopLoading()
        }
    }
}
