package nu.veldezo.event_core.feature.weather

import androidx.annotation.AttrRes
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.google.android.material.color.MaterialColors
import nl.meetmijntijd.grandmasmarathon.R

/**
 * The app's colour set (ThemeColors of app/theme/AppThemeKt.java): the Material colours, the
 * title colour of the text styles, and a surface and an accent colour.
 */
class EventThemeColors(
    val materialColors: Colors,
    val titleColor: Color,
    val surfaceColor: Color,
    val accentColor: Color,
)

/** The fixed light palette. */
val lightEventThemeColors = EventThemeColors(
    lightColors().copy(
        primary = Color(0xFFFF5630),
        background = Color.White,
        onBackground = Color(0xFF091E42),
        onSurface = Color.White,
    ),
    titleColor = Color(0xFF091E42),
    // AppThemeKt reads an unidentified Color constant here (Gray or LightGray by field order).
    surfaceColor = Color.LightGray,
    accentColor = Color(0xFFF2F2F7),
)

/** The fixed dark palette. */
val darkEventThemeColors = EventThemeColors(
    darkColors().copy(
        primary = Color(0xFFFF5630),
        background = Color(0xFFDDDDDD),
        onBackground = Color(0xFF101010),
        onSurface = Color.Black,
    ),
    titleColor = Color(0xFFDDDDDD),
    surfaceColor = Color.Black,
    accentColor = Color(0xFF2C2C2E),
)

/** The colours that [EventCoreTheme] provides. */
val LocalEventThemeColors = staticCompositionLocalOf { lightEventThemeColors }

/** Reads the colours of the enclosing [EventCoreTheme]. */
object EventTheme {
    val colors: EventThemeColors
        @Composable
        @ReadOnlyComposable
        get() = LocalEventThemeColors.current
}

/**
 * The app theme (AppTheme of AppThemeKt): the light or dark palette, whose primary, secondary,
 * background, on-background and title colours come from the Android theme's attributes except in
 * inspection mode; the title text styles; medium shapes with 14% corners.
 */
@Composable
fun EventCoreTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    val palette = if (darkTheme) darkEventThemeColors else lightEventThemeColors
    val usePaletteColors = LocalInspectionMode.current
    val base = palette.materialColors
    val colors = base.copy(
        primary = if (usePaletteColors) base.primary else themeAttrColor(R.attr.colorPrimary, base.primary),
        secondary = if (usePaletteColors) base.secondary else themeAttrColor(R.attr.colorSecondary, base.secondary),
        background = if (usePaletteColors) base.background else themeAttrColor(R.attr.backgroundColor, base.background),
        onBackground = if (usePaletteColors) base.onBackground else themeAttrColor(R.attr.colorOnBackground, base.onBackground),
    )
    val titleColor = if (usePaletteColors) palette.titleColor else themeAttrColor(R.attr.titleTextColor, palette.titleColor)
    val themeColors = EventThemeColors(colors, titleColor, palette.surfaceColor, palette.accentColor)
    val defaults = Typography()
    val subtitleColor = titleColor.copy(alpha = 0.7f)
    val typography = Typography(
        h1 = defaults.h1.copy(color = titleColor, fontSize = 30.sp, fontWeight = FontWeight.W700, letterSpacing = 0.sp, lineHeight = 30.sp),
        h2 = defaults.h2.copy(color = titleColor, fontSize = 20.sp, fontWeight = FontWeight.W700, letterSpacing = 0.sp, lineHeight = 20.sp),
        h3 = defaults.h3.copy(color = titleColor, fontSize = 18.sp, fontWeight = FontWeight.W600, letterSpacing = 0.sp, lineHeight = 18.sp),
        h4 = defaults.h4.copy(color = titleColor, fontSize = 16.sp, fontWeight = FontWeight.W600, letterSpacing = 0.sp, lineHeight = 16.sp),
        h5 = defaults.h5.copy(color = titleColor, fontSize = 14.sp, fontWeight = FontWeight.W600, lineHeight = 14.sp),
        subtitle1 = defaults.subtitle1.copy(color = subtitleColor, fontSize = 14.sp, letterSpacing = 0.sp, lineHeight = 14.sp),
        subtitle2 = defaults.subtitle2.copy(color = subtitleColor, fontSize = 12.sp, letterSpacing = 0.sp, lineHeight = 12.sp),
        body1 = defaults.body1.copy(color = titleColor, fontSize = 18.sp, letterSpacing = 0.sp, lineHeight = 18.sp),
        body2 = defaults.body2.copy(color = titleColor, fontSize = 16.sp, letterSpacing = 0.sp, lineHeight = 16.sp),
        caption = defaults.caption.copy(color = colorResource(R.color.colorPrimary), fontSize = 12.sp, letterSpacing = 0.sp),
    )
    CompositionLocalProvider(LocalEventThemeColors provides themeColors) {
        MaterialTheme(colors = colors, typography = typography, shapes = Shapes(medium = RoundedCornerShape(14)), content = content)
    }
}

/** Material theming with [colors], keeping the typography and shapes of the enclosing theme. */
@Composable
fun NunaMaterialTheme(colors: Colors, content: @Composable () -> Unit) {
    MaterialTheme(colors = colors, content = content)
}

/** The colour of [attr] in the context's theme, or [fallback] when the theme does not set it. */
@Composable
@ReadOnlyComposable
private fun themeAttrColor(@AttrRes attr: Int, fallback: Color): Color =
    Color(MaterialColors.getColor(LocalContext.current, attr, fallback.toArgb()))
