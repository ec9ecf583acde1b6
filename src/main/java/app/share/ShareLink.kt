package app.share

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.event.ActiveEvent

/**
 * A link to one item of an event, offered to other apps through the share sheet: the article,
 * shortcut and profile share buttons all build one ([type] names the item, [idKey] the query
 * parameter that carries [id]) and call [share].
 */
class ShareLink(
    val type: String,
    val idKey: String,
    val id: Long,
    val eventId: Long
) {
    /**
     * The short form of the callers: [kind] 0 is an article, 2 a participant's profile, both of
     * the active event. The names are the ones the app's own notification payloads use for these
     * items ("article"/"article_id", "participant"); no caller passes another kind.
     */
    constructor(kind: Int, id: Long) : this(
        when (kind) {
            0 -> "article"
            2 -> "participant"
            else -> throw IllegalArgumentException("Unknown share kind $kind")
        },
        if (kind == 0) "article_id" else "participant_id",
        id,
        ActiveEvent.getEventId()
    )

    /**
     * The link's text. The tree holds no link host or deep-link intent filter (the manifest
     * declares none, nor do the strings or the navigation graph), so the link uses the app's
     * package name from the manifest as its scheme: package://type?idKey=id&event_id=eventId.
     */
    fun uri(activity: Activity): Uri = Uri.Builder()
        .scheme(activity.packageName)
        .authority(type)
        .appendQueryParameter(idKey, id.toString())
        .appendQueryParameter("event_id", eventId.toString())
        .build()

    /** Opens the share sheet with the link as plain text, as the event detail's share does. */
    fun share(activity: Activity) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, uri(activity).toString())
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
