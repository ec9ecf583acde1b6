package scanqr

import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ViewModelBase
import app.events.SingleLiveEvent
import app.feature.dispatch.lookupParticipant
import com.squareup.moshi.Moshi
import kotlinx.coroutines.launch
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.CyviRex
import nu.veldezo.event_core.data.model.Participant
import repository.ParticipantsRepository

/**
 * Scan screen: a scanned text is read as a profile QR code (Base64 JSON CyviRex) and its
 * participant looked up. state is the loading flag, scanResult a string resource of an
 * unreadable code, events the participant found (looked up by [lookupParticipant]).
 */
class ScanQrViewModel(
    val repository: ParticipantsRepository,
    val moshi: Moshi,
) : ViewModelBase() {

    val state: LiveData<Boolean> = isLoading
    val scanResult = MutableLiveData<Int>()
    val events = SingleLiveEvent<Participant>()

    fun onScanned(text: String?) {
        val code = runCatching {
            moshi.adapter(CyviRex::class.java).fromJson(String(Base64.decode(text, Base64.DEFAULT)))
        }.getOrNull()
        if (code == null || code.participantId < 0) {
            scanResult.value = R.string.general_oops
            return
        }
        viewModelScope.launch { lookupParticipant(this@ScanQrViewModel, code) }
    }

    /** The participant found by [lookupParticipant]: [events]. */
    val scannedParticipant: SingleLiveEvent<Participant> get() = events

    fun onLookupStarted() = startLoading()

    fun onLookupFinished() = stopLoading()
}
