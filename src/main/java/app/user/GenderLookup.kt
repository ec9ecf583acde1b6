/*
 * Finds the first Gender whose key matches, ignoring case; a null or unknown key gives null.
 */
package app.user

import com.squareup.moshi.Moshi
import nu.veldezo.shared.data.model.Gender

class GenderLookup(
    private val moshi: Moshi
) {
    companion object {
        fun genderFromKey(key: String?): Gender? =
            Gender.values().firstOrNull { it.key.equals(key, ignoreCase = true) }
    }
}
