package nu.veldezo.event_core.data.model

import app.event.ActiveEvent
import com.squareup.moshi.Json

/**
 * Payload of the profile QR code, written as JSON and Base64. The participant id is -1 when the
 * profile has no participant; the event is the active one when the code is made.
 */
data class CyviRex(
    @Json(name = "pin_code") val pinCode: String?,
    @Json(name = "participant_id") val participantId: Long,
    @Json(name = "event_id") val eventId: Long = ActiveEvent.getEventId(),
)
