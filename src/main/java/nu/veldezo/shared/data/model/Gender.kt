package nu.veldezo.shared.data.model

import androidx.annotation.StringRes
import nl.meetmijntijd.grandmasmarathon.R

/**
 * Gender of a user. [key] is the value the server uses, [translatedName] the label to show.
 */
enum class Gender(val key: String, @StringRes val translatedName: Int) {
    MALE("male", R.string.gender_male),
    FEMALE("female", R.string.gender_female),
}
