package tracking

import android.os.Bundle

/** The parameters of an analytics event, keyed by the names they are sent under. */
class AnalyticsParams(val values: Map<String, String?> = emptyMap()) {

    /** The parameters as a Bundle of strings; a null value is put as null. */
    fun toBundle(): Bundle = Bundle().apply {
        for ((key, value) in values) putString(key, value)
    }
}
