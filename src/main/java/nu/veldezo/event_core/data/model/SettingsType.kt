package nu.veldezo.event_core.data.model

/**
 * View types of the settings list. The adapter uses the ordinals as view types.
 */
enum class SettingsType {
    IMAGE,
    HEADER,
    SPACE,
    BUTTON,
    VALUE_BUTTON,
    SWITCH_LOCAL,
    SWITCH_REMOTE,
    SWITCH_NOTIFICATION,
}
