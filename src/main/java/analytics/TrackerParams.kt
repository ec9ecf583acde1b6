package analytics

import android.os.Bundle

/**
 * The parameters of one tracker event, kept twice: as "key-value" texts under the camelCase key
 * for the debug log ([entries]), and in [bundle] under the snake_case key for Firebase.
 */
class TrackerParams {
    val entries = ArrayList<String>()
    val bundle = Bundle()

    fun putString(key: String, firebaseKey: String, value: String) {
        entries.add("$key-$value")
        bundle.putString(firebaseKey, value)
    }

    fun putLong(value: Long, key: String, firebaseKey: String) {
        entries.add("$key-$value")
        bundle.putLong(firebaseKey, value)
    }

    /** Stored as a long, the integer type Firebase takes. */
    fun putInt(value: Int, key: String, firebaseKey: String) {
        entries.add("$key-$value")
        bundle.putLong(firebaseKey, value.toLong())
    }
}
