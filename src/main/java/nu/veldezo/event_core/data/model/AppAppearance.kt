package nu.veldezo.event_core.data.model

/**
 * Light/dark choice offered on the appearance settings screen, which lists every constant.
 */
enum class AppAppearance {
    SYSTEM,
    LIGHT,
    DARK,
}
