package nu.veldezo.event_core.data.model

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
}
