package nu.veldezo.event_core.data.model

import android.os.Bundle
import androidx.navigation.NavDirections
import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.Json
import event.participants.status.GpsTrackingStatus
import event.participants.status.NotTrackingStatus
import event.participants.status.PausedStatus
import event.tracking.TrackingStatus
import java.time.Duration
import java.time.ZonedDateTime
import nl.meetmijntijd.grandmasmarathon.R
import progress.ParticipantProgressInfo

/**
 * One participant of a race, as the server sends it and as it is kept in the participant table.
 * Push notifications carry it as JSON too, which the main activity decodes with Moshi.
 */
data class Participant(
    @JvmField val id: Long,
    @Json(name = "race_id") val raceId: Long,
    @Json(name = "event_id") val eventId: Long,
    val race: Race? = null,
    val name: String? = null,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "last_name") val lastName: String? = null,
    /** The start number, as printed on the bib. */
    val number: String? = null,
    @Json(name = "team_name") val team: String? = null,
    val state: ParticipantState = ParticipantState.BEFORE,
    val phase: ParticipantPhase = ParticipantPhase.BEFORE,
    @Json(name = "start_time") val startTime: ZonedDateTime? = null,
    @Json(name = "finish_time") val finishTime: ZonedDateTime? = null,
    @Json(name = "last_split") val lastSplit: ZonedDateTime? = null,
    @Json(name = "paused_at") val pausedAt: ZonedDateTime? = null,
    /** Distance covered, in kilometres. */
    val distance: Double = 0.0,
    val latitude: Double? = null,
    val longitude: Double? = null,
    @Json(name = "tracking_id") val trackingId: String? = null,
    val profile: ParticipantProfile? = null,
    @Json(name = "uses_tracking_device") val usesTrackingDevice: Boolean = false,
    @Json(name = "is_current_user") val isCurrentUser: Boolean = false,
    /** False when the participant can not be followed on the map. */
    @Json(name = "is_trackable") val isTrackable: Boolean = true,
    @Json(name = "is_hidden") val isHidden: Boolean = false,
    val remark: String? = null,
    val positions: Positions = Positions(),
    val attributes: List<Attribute> = emptyList(),
    @Json(name = "participant_event") val participantEvent: ParticipantEvent? = null,
    @Json(name = "overlay_details") val overlayDetails: Map<String, String>? = null,
    /** True when the participant has Tracx+. */
    @Json(name = "tracx_plus") val tracxPlus: Boolean? = null,
    /** Set once the participant got a finish award; the app then may ask for a review. */
    @Json(name = "has_awarded_finish") val hasAwardedFinish: Boolean? = null,
) {

    /** Category and overall position in the ranking; null while there is none. */
    data class Positions(
        val category: Int? = null,
        val overall: Int? = null,
    )

    /** A labelled value shown in the participant details. */
    data class Attribute(
        val label: String,
        val value: String?,
    )

    /** The start number; same as [number]. */
    val startNumber: String?
        get() = number

    /** Whether this participant is the signed-in user; same as [isCurrentUser]. */
    val isYou: Boolean
        get() = isCurrentUser

    /** Whether this participant is the signed-in user; same as [isCurrentUser]. */
    val isSelf: Boolean
        get() = isCurrentUser

    /** The event of a participant found in a global search; same as [participantEvent]. */
    val event: ParticipantEvent?
        get() = participantEvent

    /** Same as [profile]. */
    val participantProfile: ParticipantProfile?
        get() = profile

    /** Same as [isHidden]. */
    val hidden: Boolean
        get() = isHidden

    /** Same as [state]; the participant cards compare it with FINISHED. */
    val status: ParticipantState
        get() = state

    /** How the participant is followed: paused, by GPS while racing and trackable, or not at all. */
    val trackingStatus: TrackingStatus
        get() = when {
            state == ParticipantState.PAUSED -> PausedStatus
            state.raceState == RaceState.DURING && isTrackable -> GpsTrackingStatus
            else -> NotTrackingStatus
        }

    /** Same as [fullName]. */
    val fullName: String
        get() = fullName()

    /** First and last name, or [name] when the parts are missing. */
    fun fullName(): String {
        val parts = listOfNotNull(firstName, lastName).filter { it.isNotBlank() }
        return if (parts.isNotEmpty()) parts.joinToString(" ") else name.orEmpty()
    }

    /** The name to show: the full name, or the start number when there is no name. */
    fun displayName(): String = fullName().ifBlank { number.orEmpty() }

    /** Up to two capital initials of the name, e.g. "JD" for "John Doe". */
    fun initials(): String =
        fullName().split(' ').filter { it.isNotBlank() }.take(2).joinToString("") { it.first().uppercase() }

    fun teamName(): String = team.orEmpty()

    /** The progress of this participant at [time] (now when null). */
    fun progressInfo(time: ZonedDateTime? = null): ParticipantProgressInfo = ParticipantProgressInfo(this, time)

    /** The current location reported for this participant, or null when there is none. */
    fun currentLocation(): LatLng? {
        val lat = latitude ?: return null
        val lng = longitude ?: return null
        return LatLng(lat, lng)
    }

    /**
     * Running time of the participant as "H:MM:SS": until the finish once finished, else until
     * now. Empty before the start.
     */
    fun time(): String {
        val start = startTime ?: return ""
        val end = finishTime ?: pausedAt ?: ZonedDateTime.now()
        return formatDuration(Duration.between(start, end))
    }

    /** The time label of the row: the running or final time, or empty before the start. */
    fun statusLabel(): String = if (state.raceState == RaceState.BEFORE) "" else time()

    /** Opens this participant's detail sheet, with its id and race id as arguments. */
    fun directions(): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.participantDetailBottomSheetFragment
        override val arguments: Bundle = Bundle().apply {
            putLong("participantId", id)
            putLong("raceId", raceId)
        }
    }

    /** Same as [directions]. */
    fun toDirections(): NavDirections = directions()

    /** Same as [directions]. */
    fun detailDirections(): NavDirections = directions()

    companion object {
        /** The name shown for [participant], see [displayName]. */
        fun formatName(participant: Participant): String = participant.displayName()

        /** The start number of [participant], or "-" when it has none. */
        fun startNumber(participant: Participant): String = participant.number ?: "-"

        /** True once [participant] has finished, been disqualified or stopped. */
        @JvmStatic
        fun isFinished(participant: Participant): Boolean = participant.state.raceState == RaceState.AFTER

        private fun formatDuration(duration: Duration): String {
            val seconds = duration.seconds.coerceAtLeast(0)
            return "%d:%02d:%02d".format(seconds / 3600, seconds % 3600 / 60, seconds % 60)
        }
    }
}
