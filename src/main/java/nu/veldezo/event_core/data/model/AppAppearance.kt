package nu.veldezo.event_core.data.model

import androidx.appcompat.app.AppCompatDelegate
import nl.meetmijntijd.grandmasmarathon.R

/**
 * Light/dark choice offered on the appearance settings screen, which lists every constant: its
 * name there and the app's night mode it sets.
 */
enum class AppAppearance(val titleRes: Int, val nightMode: Int) {
    SYSTEM(R.string.settings_appearance_system, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM),
    LIGHT(R.string.settings_appearance_light, AppCompatDelegate.MODE_NIGHT_NO),
    DARK(R.string.settings_appearance_dark, AppCompatDelegate.MODE_NIGHT_YES),
}
