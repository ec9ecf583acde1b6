package app.theme

import androidx.compose.ui.graphics.Color

/** The app's Compose colours (AppThemeKt builds the light and dark sets). */
class ThemeColors {
    companion object {
        /** Behind the status and navigation bars of screens drawn under them, so the content shows through. */
        val systemBars: Color = Color.Transparent
    }
}
