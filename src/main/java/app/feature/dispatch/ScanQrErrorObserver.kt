package app.feature.dispatch

import androidx.lifecycle.Observer
import errors.ErrorEvents
import nu.veldezo.event_core.feature.qr.ScanQrFragment
import nu.veldezo.shared.data.model.NetworkError

/**
 * ProfileUpdateObserver's type 0, split off. The value must be a Number, or the cast throws
 * ClassCastException. A null value is ignored.
 */
class ScanQrErrorObserver(val fragment: ScanQrFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        value ?: return
        // The value here is a string resource id, turned into text before it is posted.
        val message = fragment.getString((value as Number).toInt())

        // The message goes out as a network error under the "scanError" key, not shown on
        // this screen.
        ErrorEvents.post(NetworkError(null, null, mapOf("scanError" to listOf(message))))
    }
}
