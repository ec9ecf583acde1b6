/*
 * Models the entries of the notification list as a sealed family. Every subtype overrides the same
 * four shared properties, so a list can sort or label any entry by id, title, timestamp and badge
 * without knowing its kind. Each subtype adds only its own payload: article-like entries carry a
 * subtitle and image URL, and participant entries carry the participant they report on. dateTime()
 * gives the send time for any of them.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import java.time.ZonedDateTime

/**
 * An item of the notification list. [badge] is null while the notification is unread.
 */
sealed class Notification {
    abstract val id: Long
    abstract val title: String?
    abstract val timestamp: ZonedDateTime
    abstract val badge: ZonedDateTime?

    /** When the notification was sent; same as [timestamp]. */
    fun dateTime(): ZonedDateTime = timestamp

    data class General(
        override val id: Long,
        override val title: String?,
        val subtitle: String?,
        @Json(name = "image_url") val imageUrl: String?,
        override val timestamp: ZonedDateTime,
        override val badge: ZonedDateTime?,
    ) : Notification()

    data class OfficialResults(
        override val id: Long,
        override val title: String?,
        @Json(name = "image_url") val imageUrl: String?,
        override val timestamp: ZonedDateTime,
        override val badge: ZonedDateTime?,
    ) : Notification() {
        /**
         * Reads the same value as timestamp; no separate field is stored for it.
         */
        val date: ZonedDateTime
            get() = timestamp
    }

    data class ParticipantStarted(
        override val id: Long,
        override val title: String?,
        val participant: Participant,
        override val timestamp: ZonedDateTime,
        override val badge: ZonedDateTime?,
    ) : Notification()

    /**
     * Carries the participant that passed a point, as the start and finish entries carry theirs.
     */
    data class ParticipantPassed(
        override val id: Long,
        override val title: String?,
        val participant: Participant,
        override val timestamp: ZonedDateTime,
        override val badge: ZonedDateTime?,
    ) : Notification()

    data class ParticipantFinished(
        override val id: Long,
        override val title: String?,
        val participant: Participant,
        override val timestamp: ZonedDateTime,
        override val badge: ZonedDateTime?,
    ) : Notification()

    data class Article(
        override val id: Long,
        override val title: String?,
        val subtitle: String?,
        @Json(name = "image_url") val imageUrl: String?,
        override val timestamp: ZonedDateTime,
        override val badge: ZonedDateTime?,
    ) : Notification()
}
