package tracking

import android.os.Bundle

/** The parameters of an analytics event, keyed by the names they are sent under. */
class AnalyticsParams(val values: Map<String, String?>) {

    /**
     * The positional form the screens use: an id (of an event, participant, shortcut or sponsor),
     * its title or name and a url are sent as "id", "title" and "url", a selfie update's id as
     * "update_id". Values not given are left out; with none given there are no parameters.
     */
    @JvmOverloads
    constructor(id: Long? = null, title: String? = null, url: String? = null, updateId: Long? = null) : this(
        listOfNotNull(
            id?.let { "id" to it.toString() },
            title?.let { "title" to it },
            url?.let { "url" to it },
            updateId?.let { "update_id" to it.toString() },
        ).toMap()
    )

    /** A selfie event's parameter: the name of the chosen overlay, sent as "overlay_name". */
    constructor(overlayName: String?) : this(mapOf("overlay_name" to overlayName))

    /** The parameters as a Bundle of strings; a null value is put as null. */
    fun toBundle(): Bundle = Bundle().apply {
        for ((key, value) in values) putString(key, value)
    }
}
