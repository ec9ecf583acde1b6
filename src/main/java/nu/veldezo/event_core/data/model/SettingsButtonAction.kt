/*
 * Names each row a settings screen can open and maps every name to the title of its row. The
 * constants take no constructor arguments. titleRes picks each title's string resource in an
 * exhaustive when, so a constant added to the list also needs a branch there, or the file stops
 * compiling.
 */
package nu.veldezo.event_core.data.model

import androidx.annotation.StringRes
import nl.meetmijntijd.grandmasmarathon.R

/**
 * What a button row on the settings screens opens.
 */
enum class SettingsButtonAction {
    IMAGE,
    NAME,
    DATE_OF_BIRTH,
    EMAIL,
    PASSWORD,
    GENDER,
    NATIONALITY,
    ROLE,
    START_NUMBER,
    DELETE_PROFILE,
    REGISTER,
    LOG_IN,
    UNITS,
    FEATURES,
    APPEARANCE,
    PRIVACY_POLICY,
    FEEDBACK,
    TERMS_OF_USE,
    ABOUT,
    EDIT_PROFILE,
    LOG_OUT,
    ;

    /** The title of the row that opens this action. */
    @get:StringRes
    val titleRes: Int
        get() = when (this) {
            IMAGE -> R.string.settings_image
            NAME -> R.string.settings_name
            DATE_OF_BIRTH -> R.string.settings_date_of_birth
            EMAIL -> R.string.settings_email
            PASSWORD -> R.string.settings_password
            GENDER -> R.string.settings_gender
            NATIONALITY -> R.string.settings_nationality
            ROLE -> R.string.settings_role
            START_NUMBER -> R.string.settings_start_number
            DELETE_PROFILE -> R.string.settings_delete_profile
            REGISTER -> R.string.settings_register
            LOG_IN -> R.string.settings_log_in
            UNITS -> R.string.settings_units
            FEATURES -> R.string.settings_features
            APPEARANCE -> R.string.settings_appearance
            PRIVACY_POLICY -> R.string.settings_privacy_policy
            FEEDBACK -> R.string.settings_feedback
            TERMS_OF_USE -> R.string.settings_terms_of_use
            ABOUT -> R.string.settings_about
            EDIT_PROFILE -> R.string.settings_edit_profile
            LOG_OUT -> R.string.settings_log_out
        }
}
