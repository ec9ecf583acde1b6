package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import java.time.ZonedDateTime

/**
 * One item of the event timeline's update list.
 */
sealed class ListUpdate {

    /** A featured article, shown large with its image. */
    data class Featured(
        val id: Long,
        val title: String?,
        val subtitle: String?,
        val image: String?,
        val date: ZonedDateTime?,
    ) : ListUpdate()

    /** A plain article. */
    data class General(
        val id: Long,
        val title: String?,
    ) : ListUpdate()

    /** A followed participant started. */
    data class ParticipantStarted(
        val participant: Participant,
    ) : ListUpdate()

    /** A followed participant finished. */
    data class ParticipantFinished(
        val participant: Participant,
    ) : ListUpdate()

    /** A selfie posted at the event. */
    data class Selfie(
        val id: Long,
        @Json(name = "image_url") val imageUrl: String,
    ) : ListUpdate()

    /** The event's partners; the timeline puts a PARTNERS header before the first one. */
    data class Partners(
        val sponsors: List<Sponsor>,
    ) : ListUpdate()

    /** A group of sponsors, whose logos also go on the shared result card. */
    data class Sponsors(
        val sponsors: List<Sponsor>,
    ) : ListUpdate()

    /** The newsletter sign-up row, with the event's title and text for it. */
    data class Newsletter(
        val title: String?,
        val description: String?,
    ) : ListUpdate()
}
