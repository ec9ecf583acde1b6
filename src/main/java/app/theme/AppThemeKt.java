package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.material.ColorsKt;
import androidx.compose.material.Shapes;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.material.Colors;

import nl.meetmijntijd.grandmasmarathon.R;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.InspectionModeKt;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Holds the two fixed palettes, the localThemeColors holder and AppTheme. The palettes are built
 * once in the static initializer and shared by every AppTheme call.
 */
public abstract class AppThemeKt {
    /**
     * Built once at class initialization and never reassigned. AppTheme reads it when darkTheme
     * resolves to false.
     */
    public static final ThemeColors lightColors;
    /**
     * Built once at class initialization and never reassigned. AppTheme reads it when darkTheme
     * resolves to true.
     */
    public static final ThemeColors darkColors;
    /**
     * AppTheme fills this with customAppColors through providers[1]. lightColors and darkColors
     * are never provided through it directly.
     */
    public static final StaticProvidableCompositionLocal localThemeColors;

    static {
        // Custom color scheme for Material 2
        Colors defaultLight = ColorsKt.c();
        // The same literal 4294923824L is passed again as the second argument when darkPalette is
        // built. The two values match only as long as both literals are edited together.
        long orange = ColorKt.Color(4294923824L);
        long white = Color.e;
        Colors lightPalette = Colors.a(defaultLight, orange, 0L, white, ColorKt.Color(4278787650L), white, 6638);
        // This is the same literal passed into lightPalette above, but the two are not linked. A
        // change to one does not follow into the other.
        long lightTitleColor = ColorKt.Color(4278787650L);
        long lightSurfaceColor = Color.d;
        long lightAccentColor = ColorKt.Color(4294111991L);
        // ThemeColors takes colors, title, surface and accent in that order, matching how AppTheme
        // reads them back. Three of the arguments are long, so swapping two of them compiles
        // silently.
        lightColors = new ThemeColors(lightPalette, lightTitleColor, lightSurfaceColor, lightAccentColor);
        long darkPrimary = ColorKt.Color(4290479868L);
        long darkPrimaryVariant = ColorKt.Color(4281794739L);
        long darkSecondary = ColorKt.Color(4278442694L);
        // darkBackground and darkSurface are built from the same literal, so they stay equal only
        // until one of them is changed.
        long darkBackground = ColorKt.Color(4279374354L);
        long darkSurface = ColorKt.Color(4279374354L);
        long darkError = ColorKt.Color(4291782265L);
        long black = Color.b;
        // darkSecondary fills two neighbouring constructor slots. The result then goes through
        // Colors.a with the same trailing 6638 used for lightPalette.
        Colors darkPalette = Colors.a(new Colors(darkPrimary, darkPrimaryVariant, darkSecondary, darkSecondary, darkBackground,
                darkSurface, darkError, black, black, white, white, black, false), ColorKt.Color(4294923824L), 0L,
                ColorKt.Color(4292730333L), ColorKt.Color(4279242768L), black, 6638);
        // This is the same literal passed into darkPalette above. Keep them together if the title
        // color is meant to match.
        long darkTitleColor = ColorKt.Color(4292730333L);
        long darkAccentColor = ColorKt.Color(4281084974L);
        // The dark surface argument is black from Color.b, while the light palette uses Color.d. Each
        // palette has its own separate accent literal.
        darkColors = new ThemeColors(darkPalette, darkTitleColor, black, darkAccentColor);
        localThemeColors = new StaticProvidableCompositionLocal(new Hf.f_2(8));
    }

    /**
     * Picks the light or dark ThemeColors and may swap its base and title colors for theme
     * attribute values. It then builds ten text styles and a shape, and hands them with content to
     * ThemeContent under two providers. The darkTheme argument may be replaced before it is used.
     */
    public static final void AppTheme(boolean darkTheme, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-1041592962);
        // When this test holds, only skipToGroupEnd() runs. None of the colors, styles or providers in the else
        // branch are built on that pass.
        if (((changed | 2) & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Keep the darkTheme decision between startDefaults() and endDefaults(). The palette choice after endDefaults()
            // depends on its outcome.
            $composer.startDefaults();
            // The caller's darkTheme is kept only when the lowest bit of changed is set and getDefaultsInvalid()
            // returns false. On every other pass through this branch it is overwritten with the
            // result of isSystemInDarkTheme, so a value passed without that bit has no effect.
            if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            } else {
                darkTheme = androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme($composer, 0);
            }
            $composer.endDefaults();
            // palette decides only part of the result. surfaceColor and accentColor always come
            // from it, while the four base colors and the title color may come from theme
            // attributes instead.
            ThemeColors palette = darkTheme ? darkColors : lightColors;
            // Colors come from the Android theme attributes unless palette colors are requested
            boolean usePaletteColors = (Boolean) $composer.consume(InspectionModeKt.getLocalInspectionMode());
            Colors baseColors = palette.colors;
            // Each color read below sits between a startReplaceableGroup(key) call and endReplaceableGroup(), and the pair runs
            // whichever side of the conditional is taken. When adding or removing a read, keep the
            // pair together and give it its own key.
            $composer.startReplaceableGroup(-243444079);
            // The attribute path resolves R.attr.colorPrimary through themeColor on
            // each pass. The palette path never reads attributes.
            long primaryColor = usePaletteColors ? palette.colors.e() : themeColor($composer, R.attr.colorPrimary);
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(-243440587);
            long secondaryColor = usePaletteColors ? palette.colors.f() : themeColor($composer, R.attr.colorSecondary);
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(-243436937);
            long backgroundColor = usePaletteColors ? palette.colors.b() : themeColor($composer, R.attr.backgroundColor);
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(-243433157);
            long onBackgroundColor = usePaletteColors ? palette.colors.c() : themeColor($composer, R.attr.colorOnBackground);
            $composer.endReplaceableGroup();
            // customColors starts from baseColors and passes the four values just read. In palette
            // mode those values are read from the same palette.colors that baseColors refers to.
            Colors customColors = Colors.a(baseColors, primaryColor, secondaryColor, backgroundColor, onBackgroundColor, 0L, 7658);
            $composer.startReplaceableGroup(-243428966);
            // In attribute mode the title color comes from R.attr.titleTextColor. This one value
            // later goes directly into the five title styles and the two body styles, and into
            // both subtitle styles through Color.b. Changing it here therefore recolors nine of the
            // ten final styles; only caption is left out.
            long titleTextColor = usePaletteColors ? palette.titleColor : themeColor($composer, R.attr.titleTextColor);
            $composer.endReplaceableGroup();
            ProvidedValue[] providers = new ProvidedValue[2];
            long titleColor;
            // customAppColors is a single instance used twice: as the value given to
            // localThemeColors and as the colors given to ThemeContent, so both receive the same
            // colors. The inline titleColor assignment keeps the value for the style builders
            // below.
            ThemeColors customAppColors = new ThemeColors(customColors, titleColor = titleTextColor, palette.surfaceColor,
                    palette.accentColor);
            // defaultFontFamily and defaultTextStyle are the inputs for every intermediate style.
            // The app's own font enters later through fontFamily.
            FontFamily defaultFontFamily = FontFamily.Companion.getDefault();
            androidx.compose.ui.text.TextStyle defaultTextStyle = TypographyKt.getDefaultTextStyle();
            FontWeight lightWeight = FontWeight.Companion.getW300();
            // The later sets repeat these same size, line-height and spacing numbers as separate
            // literals. A change made here does not carry over to the matching style in any later
            // set.
            long h1Size = TextUnitKt.getSp(96);
            long h1LineHeight = TextUnitKt.getSp(112);
            androidx.compose.ui.text.TextStyle h1 = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L, h1Size, lightWeight,
                    null, null, TextUnitKt.getSp(-1.5), h1LineHeight, null, null, 16646009);
            long h2Size = TextUnitKt.getSp(60);
            long h2LineHeight = TextUnitKt.getSp(72);
            androidx.compose.ui.text.TextStyle h2 = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L, h2Size, lightWeight,
                    null, null, TextUnitKt.getSp(-0.5), h2LineHeight, null, null, 16646009);
            FontWeight normalWeight = FontWeight.Companion.getW400();
            long h3Size = TextUnitKt.getSp(48);
            long h3LineHeight = TextUnitKt.getSp(56);
            androidx.compose.ui.text.TextStyle h3 = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L, h3Size, normalWeight,
                    null, null, TextUnitKt.getSp(0), h3LineHeight, null, null, 16646009);
            long h4Size = TextUnitKt.getSp(34);
            long h4LineHeight = TextUnitKt.getSp(36);
            androidx.compose.ui.text.TextStyle h4 = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L, h4Size, normalWeight,
                    null, null, TextUnitKt.getSp(0.25), h4LineHeight, null, null, 16646009);
            long h5Size = TextUnitKt.getSp(24);
            long h5LineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle h5 = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L, h5Size, normalWeight,
                    null, null, TextUnitKt.getSp(0), h5LineHeight, null, null, 16646009);
            FontWeight mediumWeight = FontWeight.Companion.getW500();
            long h6Size = TextUnitKt.getSp(20);
            long h6LineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle h6 = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L, h6Size, mediumWeight,
                    null, null, TextUnitKt.getSp(0.15), h6LineHeight, null, null, 16646009);
            long subtitle1Size = TextUnitKt.getSp(16);
            long subtitle1LineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle subtitle1 = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L, subtitle1Size,
                    normalWeight, null, null, TextUnitKt.getSp(0.15), subtitle1LineHeight, null, null, 16646009);
            long subtitle2Size = TextUnitKt.getSp(14);
            long subtitle2LineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle subtitle2 = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L, subtitle2Size,
                    mediumWeight, null, null, TextUnitKt.getSp(0.1), subtitle2LineHeight, null, null, 16646009);
            long body1Size = TextUnitKt.getSp(16);
            long body1LineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle body1 = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L, body1Size,
                    normalWeight, null, null, TextUnitKt.getSp(0.5), body1LineHeight, null, null, 16646009);
            long body2Size = TextUnitKt.getSp(14);
            long body2LineHeight = TextUnitKt.getSp(20);
            androidx.compose.ui.text.TextStyle body2 = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L, body2Size,
                    normalWeight, null, null, TextUnitKt.getSp(0.25), body2LineHeight, null, null, 16646009);
            long buttonSize = TextUnitKt.getSp(14);
            long buttonLineHeight = TextUnitKt.getSp(16);
            androidx.compose.ui.text.TextStyle button = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L, buttonSize,
                    mediumWeight, null, null, TextUnitKt.getSp(1.25), buttonLineHeight, null, null, 16646009);
            long captionSize = TextUnitKt.getSp(12);
            long captionLineHeight = TextUnitKt.getSp(16);
            androidx.compose.ui.text.TextStyle caption = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L, captionSize,
                    normalWeight, null, null, TextUnitKt.getSp(0.4), captionLineHeight, null, null, 16646009);
            long overlineSize = TextUnitKt.getSp(10);
            long overlineLineHeight = TextUnitKt.getSp(16);
            androidx.compose.ui.text.TextStyle overline = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L, overlineSize,
                    normalWeight, null, null, TextUnitKt.getSp(1.5), overlineLineHeight, null, null, 16646009);
            // baseH1 is the starting point for h1Title. h2Title, h3Title and the later final
            // styles each start from a matching member of their own set below.
            androidx.compose.ui.text.TextStyle baseH1 = TypographyKt.a(h1, defaultFontFamily);
            TypographyKt.a(h2, defaultFontFamily);
            TypographyKt.a(h3, defaultFontFamily);
            TypographyKt.a(h4, defaultFontFamily);
            TypographyKt.a(h5, defaultFontFamily);
            TypographyKt.a(h6, defaultFontFamily);
            TypographyKt.a(subtitle1, defaultFontFamily);
            TypographyKt.a(subtitle2, defaultFontFamily);
            TypographyKt.a(body1, defaultFontFamily);
            TypographyKt.a(body2, defaultFontFamily);
            TypographyKt.a(button, defaultFontFamily);
            TypographyKt.a(caption, defaultFontFamily);
            TypographyKt.a(overline, defaultFontFamily);
            // AppFonts.fontFamily is passed only to the ten final styles. Every intermediate style
            // gets defaultFontFamily through TypographyKt.a (withDefaultFontFamily).
            FontListFontFamily fontFamily = AppFonts.fontFamily;
            long h1TitleSize = TextUnitKt.getSp(30);
            long h1TitleLineHeight = TextUnitKt.getSp(30);
            // boldWeight goes to h1Title and h2Title only. h3Title, h4Title and h5Title use
            // semiBoldWeight.
            FontWeight boldWeight = FontWeight.Companion.getW700();
            // Worked example: baseH1 was built with 96 for size, 112 for line height and -1.5 for
            // spacing. h1Title passes 30 for both size and line height, getSp(0) for spacing,
            // boldWeight, titleColor and AppFonts.fontFamily.
            androidx.compose.ui.text.TextStyle h1Title = androidx.compose.ui.text.TextStyle.a(baseH1, titleColor, h1TitleSize,
                    boldWeight, null, fontFamily, TextUnitKt.getSp(0), h1TitleLineHeight, null, null, 16645976);
            long h1SecondarySize = TextUnitKt.getSp(96);
            long h1SecondaryLineHeight = TextUnitKt.getSp(112);
            androidx.compose.ui.text.TextStyle h1Secondary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h1SecondarySize, lightWeight, null, null, TextUnitKt.getSp(-1.5), h1SecondaryLineHeight, null, null, 16646009);
            long h2SecondarySize = TextUnitKt.getSp(60);
            long h2SecondaryLineHeight = TextUnitKt.getSp(72);
            androidx.compose.ui.text.TextStyle h2Secondary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h2SecondarySize, lightWeight, null, null, TextUnitKt.getSp(-0.5), h2SecondaryLineHeight, null, null, 16646009);
            long h3SecondarySize = TextUnitKt.getSp(48);
            long h3SecondaryLineHeight = TextUnitKt.getSp(56);
            androidx.compose.ui.text.TextStyle h3Secondary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h3SecondarySize, normalWeight, null, null, TextUnitKt.getSp(0), h3SecondaryLineHeight, null, null, 16646009);
            long h4SecondarySize = TextUnitKt.getSp(34);
            long h4SecondaryLineHeight = TextUnitKt.getSp(36);
            androidx.compose.ui.text.TextStyle h4Secondary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h4SecondarySize, normalWeight, null, null, TextUnitKt.getSp(0.25), h4SecondaryLineHeight, null, null, 16646009);
            long h5SecondarySize = TextUnitKt.getSp(24);
            long h5SecondaryLineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle h5Secondary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h5SecondarySize, normalWeight, null, null, TextUnitKt.getSp(0), h5SecondaryLineHeight, null, null, 16646009);
            long h6SecondarySize = TextUnitKt.getSp(20);
            long h6SecondaryLineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle h6Secondary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h6SecondarySize, mediumWeight, null, null, TextUnitKt.getSp(0.15), h6SecondaryLineHeight, null, null, 16646009);
            long subtitle1SecondarySize = TextUnitKt.getSp(16);
            long subtitle1SecondaryLineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle subtitle1Secondary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    subtitle1SecondarySize, normalWeight, null, null, TextUnitKt.getSp(0.15), subtitle1SecondaryLineHeight, null,
                    null, 16646009);
            long subtitle2SecondarySize = TextUnitKt.getSp(14);
            long subtitle2SecondaryLineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle subtitle2Secondary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    subtitle2SecondarySize, mediumWeight, null, null, TextUnitKt.getSp(0.1), subtitle2SecondaryLineHeight, null,
                    null, 16646009);
            long body1SecondarySize = TextUnitKt.getSp(16);
            long body1SecondaryLineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle body1Secondary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    body1SecondarySize, normalWeight, null, null, TextUnitKt.getSp(0.5), body1SecondaryLineHeight, null, null,
                    16646009);
            long body2SecondarySize = TextUnitKt.getSp(14);
            long body2SecondaryLineHeight = TextUnitKt.getSp(20);
            androidx.compose.ui.text.TextStyle body2Secondary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    body2SecondarySize, normalWeight, null, null, TextUnitKt.getSp(0.25), body2SecondaryLineHeight, null, null,
                    16646009);
            long buttonSecondarySize = TextUnitKt.getSp(14);
            long buttonSecondaryLineHeight = TextUnitKt.getSp(16);
            androidx.compose.ui.text.TextStyle buttonSecondary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    buttonSecondarySize, mediumWeight, null, null, TextUnitKt.getSp(1.25), buttonSecondaryLineHeight, null, null,
                    16646009);
            long captionSecondarySize = TextUnitKt.getSp(12);
            long captionSecondaryLineHeight = TextUnitKt.getSp(16);
            androidx.compose.ui.text.TextStyle captionSecondary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    captionSecondarySize, normalWeight, null, null, TextUnitKt.getSp(0.4), captionSecondaryLineHeight, null, null,
                    16646009);
            long overlineSecondarySize = TextUnitKt.getSp(10);
            long overlineSecondaryLineHeight = TextUnitKt.getSp(16);
            androidx.compose.ui.text.TextStyle overlineSecondary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    overlineSecondarySize, normalWeight, null, null, TextUnitKt.getSp(1.5), overlineSecondaryLineHeight, null,
                    null, 16646009);
            TypographyKt.a(h1Secondary, defaultFontFamily);
            // baseH2 was built at 60 with line height 72 and lightWeight. h2Title passes 20 for
            // both size and line height, with boldWeight.
            androidx.compose.ui.text.TextStyle baseH2 = TypographyKt.a(h2Secondary, defaultFontFamily);
            TypographyKt.a(h3Secondary, defaultFontFamily);
            TypographyKt.a(h4Secondary, defaultFontFamily);
            TypographyKt.a(h5Secondary, defaultFontFamily);
            TypographyKt.a(h6Secondary, defaultFontFamily);
            TypographyKt.a(subtitle1Secondary, defaultFontFamily);
            TypographyKt.a(subtitle2Secondary, defaultFontFamily);
            TypographyKt.a(body1Secondary, defaultFontFamily);
            TypographyKt.a(body2Secondary, defaultFontFamily);
            TypographyKt.a(buttonSecondary, defaultFontFamily);
            TypographyKt.a(captionSecondary, defaultFontFamily);
            TypographyKt.a(overlineSecondary, defaultFontFamily);
            long h2TitleSize = TextUnitKt.getSp(20);
            long h2TitleLineHeight = TextUnitKt.getSp(20);
            androidx.compose.ui.text.TextStyle h2Title = androidx.compose.ui.text.TextStyle.a(baseH2, titleColor, h2TitleSize,
                    boldWeight, null, fontFamily, TextUnitKt.getSp(0), h2TitleLineHeight, null, null, 16645976);
            long h1TertiarySize = TextUnitKt.getSp(96);
            long h1TertiaryLineHeight = TextUnitKt.getSp(112);
            androidx.compose.ui.text.TextStyle h1Tertiary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h1TertiarySize, lightWeight, null, null, TextUnitKt.getSp(-1.5), h1TertiaryLineHeight, null, null, 16646009);
            long h2TertiarySize = TextUnitKt.getSp(60);
            long h2TertiaryLineHeight = TextUnitKt.getSp(72);
            androidx.compose.ui.text.TextStyle h2Tertiary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h2TertiarySize, lightWeight, null, null, TextUnitKt.getSp(-0.5), h2TertiaryLineHeight, null, null, 16646009);
            long h3TertiarySize = TextUnitKt.getSp(48);
            long h3TertiaryLineHeight = TextUnitKt.getSp(56);
            androidx.compose.ui.text.TextStyle h3Tertiary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h3TertiarySize, normalWeight, null, null, TextUnitKt.getSp(0), h3TertiaryLineHeight, null, null, 16646009);
            long h4TertiarySize = TextUnitKt.getSp(34);
            long h4TertiaryLineHeight = TextUnitKt.getSp(36);
            androidx.compose.ui.text.TextStyle h4Tertiary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h4TertiarySize, normalWeight, null, null, TextUnitKt.getSp(0.25), h4TertiaryLineHeight, null, null, 16646009);
            long h5TertiarySize = TextUnitKt.getSp(24);
            long h5TertiaryLineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle h5Tertiary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h5TertiarySize, normalWeight, null, null, TextUnitKt.getSp(0), h5TertiaryLineHeight, null, null, 16646009);
            long h6TertiarySize = TextUnitKt.getSp(20);
            long h6TertiaryLineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle h6Tertiary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h6TertiarySize, mediumWeight, null, null, TextUnitKt.getSp(0.15), h6TertiaryLineHeight, null, null, 16646009);
            long subtitle1TertiarySize = TextUnitKt.getSp(16);
            long subtitle1TertiaryLineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle subtitle1Tertiary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    subtitle1TertiarySize, normalWeight, null, null, TextUnitKt.getSp(0.15), subtitle1TertiaryLineHeight, null,
                    null, 16646009);
            long subtitle2TertiarySize = TextUnitKt.getSp(14);
            long subtitle2TertiaryLineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle subtitle2Tertiary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    subtitle2TertiarySize, mediumWeight, null, null, TextUnitKt.getSp(0.1), subtitle2TertiaryLineHeight, null,
                    null, 16646009);
            long body1TertiarySize = TextUnitKt.getSp(16);
            long body1TertiaryLineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle body1Tertiary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    body1TertiarySize, normalWeight, null, null, TextUnitKt.getSp(0.5), body1TertiaryLineHeight, null, null,
                    16646009);
            long body2TertiarySize = TextUnitKt.getSp(14);
            long body2TertiaryLineHeight = TextUnitKt.getSp(20);
            androidx.compose.ui.text.TextStyle body2Tertiary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    body2TertiarySize, normalWeight, null, null, TextUnitKt.getSp(0.25), body2TertiaryLineHeight, null, null,
                    16646009);
            long buttonTertiarySize = TextUnitKt.getSp(14);
            long buttonTertiaryLineHeight = TextUnitKt.getSp(16);
            androidx.compose.ui.text.TextStyle buttonTertiary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    buttonTertiarySize, mediumWeight, null, null, TextUnitKt.getSp(1.25), buttonTertiaryLineHeight, null, null,
                    16646009);
            long captionTertiarySize = TextUnitKt.getSp(12);
            long captionTertiaryLineHeight = TextUnitKt.getSp(16);
            androidx.compose.ui.text.TextStyle captionTertiary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    captionTertiarySize, normalWeight, null, null, TextUnitKt.getSp(0.4), captionTertiaryLineHeight, null, null,
                    16646009);
            long overlineTertiarySize = TextUnitKt.getSp(10);
            long overlineTertiaryLineHeight = TextUnitKt.getSp(16);
            androidx.compose.ui.text.TextStyle overlineTertiary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    overlineTertiarySize, normalWeight, null, null, TextUnitKt.getSp(1.5), overlineTertiaryLineHeight, null, null,
                    16646009);
            TypographyKt.a(h1Tertiary, defaultFontFamily);
            TypographyKt.a(h2Tertiary, defaultFontFamily);
            // baseH3 was built at 48 with line height 56 and normalWeight. h3Title passes 18 for
            // both size and line height, with semiBoldWeight.
            androidx.compose.ui.text.TextStyle baseH3 = TypographyKt.a(h3Tertiary, defaultFontFamily);
            TypographyKt.a(h4Tertiary, defaultFontFamily);
            TypographyKt.a(h5Tertiary, defaultFontFamily);
            TypographyKt.a(h6Tertiary, defaultFontFamily);
            TypographyKt.a(subtitle1Tertiary, defaultFontFamily);
            TypographyKt.a(subtitle2Tertiary, defaultFontFamily);
            TypographyKt.a(body1Tertiary, defaultFontFamily);
            TypographyKt.a(body2Tertiary, defaultFontFamily);
            TypographyKt.a(buttonTertiary, defaultFontFamily);
            TypographyKt.a(captionTertiary, defaultFontFamily);
            TypographyKt.a(overlineTertiary, defaultFontFamily);
            long h3TitleSize = TextUnitKt.getSp(18);
            FontWeight semiBoldWeight = FontWeight.Companion.getW600();
            androidx.compose.ui.text.TextStyle h3Title = androidx.compose.ui.text.TextStyle.a(baseH3, titleColor, h3TitleSize,
                    semiBoldWeight, null, fontFamily, TextUnitKt.getSp(0), TextUnitKt.getSp(18), null, null, 16645976);
            long h1QuaternarySize = TextUnitKt.getSp(96);
            long h1QuaternaryLineHeight = TextUnitKt.getSp(112);
            androidx.compose.ui.text.TextStyle h1Quaternary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h1QuaternarySize, lightWeight, null, null, TextUnitKt.getSp(-1.5), h1QuaternaryLineHeight, null, null,
                    16646009);
            long h2QuaternarySize = TextUnitKt.getSp(60);
            long h2QuaternaryLineHeight = TextUnitKt.getSp(72);
            androidx.compose.ui.text.TextStyle h2Quaternary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h2QuaternarySize, lightWeight, null, null, TextUnitKt.getSp(-0.5), h2QuaternaryLineHeight, null, null,
                    16646009);
            long h3QuaternarySize = TextUnitKt.getSp(48);
            long h3QuaternaryLineHeight = TextUnitKt.getSp(56);
            androidx.compose.ui.text.TextStyle h3Quaternary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h3QuaternarySize, normalWeight, null, null, TextUnitKt.getSp(0), h3QuaternaryLineHeight, null, null,
                    16646009);
            long h4QuaternarySize = TextUnitKt.getSp(34);
            long h4QuaternaryLineHeight = TextUnitKt.getSp(36);
            androidx.compose.ui.text.TextStyle h4Quaternary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h4QuaternarySize, normalWeight, null, null, TextUnitKt.getSp(0.25), h4QuaternaryLineHeight, null, null,
                    16646009);
            long h5QuaternarySize = TextUnitKt.getSp(24);
            long h5QuaternaryLineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle h5Quaternary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h5QuaternarySize, normalWeight, null, null, TextUnitKt.getSp(0), h5QuaternaryLineHeight, null, null,
                    16646009);
            long h6QuaternarySize = TextUnitKt.getSp(20);
            long h6QuaternaryLineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle h6Quaternary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h6QuaternarySize, mediumWeight, null, null, TextUnitKt.getSp(0.15), h6QuaternaryLineHeight, null, null,
                    16646009);
            long subtitle1QuaternarySize = TextUnitKt.getSp(16);
            long subtitle1QuaternaryLineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle subtitle1Quaternary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    subtitle1QuaternarySize, normalWeight, null, null, TextUnitKt.getSp(0.15), subtitle1QuaternaryLineHeight,
                    null, null, 16646009);
            long subtitle2QuaternarySize = TextUnitKt.getSp(14);
            long subtitle2QuaternaryLineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle subtitle2Quaternary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    subtitle2QuaternarySize, mediumWeight, null, null, TextUnitKt.getSp(0.1), subtitle2QuaternaryLineHeight,
                    null, null, 16646009);
            long body1QuaternarySize = TextUnitKt.getSp(16);
            long body1QuaternaryLineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle body1Quaternary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    body1QuaternarySize, normalWeight, null, null, TextUnitKt.getSp(0.5), body1QuaternaryLineHeight, null, null,
                    16646009);
            long body2QuaternarySize = TextUnitKt.getSp(14);
            long body2QuaternaryLineHeight = TextUnitKt.getSp(20);
            androidx.compose.ui.text.TextStyle body2Quaternary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    body2QuaternarySize, normalWeight, null, null, TextUnitKt.getSp(0.25), body2QuaternaryLineHeight, null, null,
                    16646009);
            long buttonQuaternarySize = TextUnitKt.getSp(14);
            long buttonQuaternaryLineHeight = TextUnitKt.getSp(16);
            androidx.compose.ui.text.TextStyle buttonQuaternary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    buttonQuaternarySize, mediumWeight, null, null, TextUnitKt.getSp(1.25), buttonQuaternaryLineHeight, null,
                    null, 16646009);
            long captionQuaternarySize = TextUnitKt.getSp(12);
            long captionQuaternaryLineHeight = TextUnitKt.getSp(16);
            androidx.compose.ui.text.TextStyle captionQuaternary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    captionQuaternarySize, normalWeight, null, null, TextUnitKt.getSp(0.4), captionQuaternaryLineHeight, null,
                    null, 16646009);
            long overlineQuaternarySize = TextUnitKt.getSp(10);
            long overlineQuaternaryLineHeight = TextUnitKt.getSp(16);
            androidx.compose.ui.text.TextStyle overlineQuaternary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    overlineQuaternarySize, normalWeight, null, null, TextUnitKt.getSp(1.5), overlineQuaternaryLineHeight, null,
                    null, 16646009);
            TypographyKt.a(h1Quaternary, defaultFontFamily);
            TypographyKt.a(h2Quaternary, defaultFontFamily);
            TypographyKt.a(h3Quaternary, defaultFontFamily);
            // baseH4 was built at 34 with line height 36. h4Title passes 16 for both size and line
            // height, with semiBoldWeight.
            androidx.compose.ui.text.TextStyle baseH4 = TypographyKt.a(h4Quaternary, defaultFontFamily);
            TypographyKt.a(h5Quaternary, defaultFontFamily);
            TypographyKt.a(h6Quaternary, defaultFontFamily);
            TypographyKt.a(subtitle1Quaternary, defaultFontFamily);
            TypographyKt.a(subtitle2Quaternary, defaultFontFamily);
            TypographyKt.a(body1Quaternary, defaultFontFamily);
            TypographyKt.a(body2Quaternary, defaultFontFamily);
            TypographyKt.a(buttonQuaternary, defaultFontFamily);
            TypographyKt.a(captionQuaternary, defaultFontFamily);
            TypographyKt.a(overlineQuaternary, defaultFontFamily);
            long h4TitleSize = TextUnitKt.getSp(16);
            long h4TitleLineHeight = TextUnitKt.getSp(16);
            androidx.compose.ui.text.TextStyle h4Title = androidx.compose.ui.text.TextStyle.a(baseH4, titleColor, h4TitleSize,
                    semiBoldWeight, null, fontFamily, TextUnitKt.getSp(0), h4TitleLineHeight, null, null, 16645976);
            long h1QuinarySize = TextUnitKt.getSp(96);
            long h1QuinaryLineHeight = TextUnitKt.getSp(112);
            androidx.compose.ui.text.TextStyle h1Quinary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h1QuinarySize, lightWeight, null, null, TextUnitKt.getSp(-1.5), h1QuinaryLineHeight, null, null, 16646009);
            long h2QuinarySize = TextUnitKt.getSp(60);
            long h2QuinaryLineHeight = TextUnitKt.getSp(72);
            androidx.compose.ui.text.TextStyle h2Quinary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h2QuinarySize, lightWeight, null, null, TextUnitKt.getSp(-0.5), h2QuinaryLineHeight, null, null, 16646009);
            long h3QuinarySize = TextUnitKt.getSp(48);
            long h3QuinaryLineHeight = TextUnitKt.getSp(56);
            androidx.compose.ui.text.TextStyle h3Quinary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h3QuinarySize, normalWeight, null, null, TextUnitKt.getSp(0), h3QuinaryLineHeight, null, null, 16646009);
            long h4QuinarySize = TextUnitKt.getSp(34);
            long h4QuinaryLineHeight = TextUnitKt.getSp(36);
            androidx.compose.ui.text.TextStyle h4Quinary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h4QuinarySize, normalWeight, null, null, TextUnitKt.getSp(0.25), h4QuinaryLineHeight, null, null, 16646009);
            long h5QuinarySize = TextUnitKt.getSp(24);
            long h5QuinaryLineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle h5Quinary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h5QuinarySize, normalWeight, null, null, TextUnitKt.getSp(0), h5QuinaryLineHeight, null, null, 16646009);
            long h6QuinarySize = TextUnitKt.getSp(20);
            long h6QuinaryLineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle h6Quinary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h6QuinarySize, mediumWeight, null, null, TextUnitKt.getSp(0.15), h6QuinaryLineHeight, null, null, 16646009);
            long subtitle1QuinarySize = TextUnitKt.getSp(16);
            long subtitle1QuinaryLineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle subtitle1Quinary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    subtitle1QuinarySize, normalWeight, null, null, TextUnitKt.getSp(0.15), subtitle1QuinaryLineHeight, null,
                    null, 16646009);
            long subtitle2QuinarySize = TextUnitKt.getSp(14);
            long subtitle2QuinaryLineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle subtitle2Quinary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    subtitle2QuinarySize, mediumWeight, null, null, TextUnitKt.getSp(0.1), subtitle2QuinaryLineHeight, null,
                    null, 16646009);
            long body1QuinarySize = TextUnitKt.getSp(16);
            long body1QuinaryLineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle body1Quinary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    body1QuinarySize, normalWeight, null, null, TextUnitKt.getSp(0.5), body1QuinaryLineHeight, null, null,
                    16646009);
            long body2QuinarySize = TextUnitKt.getSp(14);
            long body2QuinaryLineHeight = TextUnitKt.getSp(20);
            androidx.compose.ui.text.TextStyle body2Quinary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    body2QuinarySize, normalWeight, null, null, TextUnitKt.getSp(0.25), body2QuinaryLineHeight, null, null,
                    16646009);
            long buttonQuinarySize = TextUnitKt.getSp(14);
            long buttonQuinaryLineHeight = TextUnitKt.getSp(16);
            androidx.compose.ui.text.TextStyle buttonQuinary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    buttonQuinarySize, mediumWeight, null, null, TextUnitKt.getSp(1.25), buttonQuinaryLineHeight, null, null,
                    16646009);
            long captionQuinarySize = TextUnitKt.getSp(12);
            long captionQuinaryLineHeight = TextUnitKt.getSp(16);
            androidx.compose.ui.text.TextStyle captionQuinary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    captionQuinarySize, normalWeight, null, null, TextUnitKt.getSp(0.4), captionQuinaryLineHeight, null, null,
                    16646009);
            long overlineQuinarySize = TextUnitKt.getSp(10);
            long overlineQuinaryLineHeight = TextUnitKt.getSp(16);
            androidx.compose.ui.text.TextStyle overlineQuinary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    overlineQuinarySize, normalWeight, null, null, TextUnitKt.getSp(1.5), overlineQuinaryLineHeight, null, null,
                    16646009);
            TypographyKt.a(h1Quinary, defaultFontFamily);
            TypographyKt.a(h2Quinary, defaultFontFamily);
            TypographyKt.a(h3Quinary, defaultFontFamily);
            TypographyKt.a(h4Quinary, defaultFontFamily);
            // baseH5 was built at 24 with line height 24. h5Title passes 14 for both, with
            // semiBoldWeight, and unlike the other titles it passes 0L for spacing.
            androidx.compose.ui.text.TextStyle baseH5 = TypographyKt.a(h5Quinary, defaultFontFamily);
            TypographyKt.a(h6Quinary, defaultFontFamily);
            TypographyKt.a(subtitle1Quinary, defaultFontFamily);
            TypographyKt.a(subtitle2Quinary, defaultFontFamily);
            TypographyKt.a(body1Quinary, defaultFontFamily);
            TypographyKt.a(body2Quinary, defaultFontFamily);
            TypographyKt.a(buttonQuinary, defaultFontFamily);
            TypographyKt.a(captionQuinary, defaultFontFamily);
            TypographyKt.a(overlineQuinary, defaultFontFamily);
            androidx.compose.ui.text.TextStyle h5Title = androidx.compose.ui.text.TextStyle.a(baseH5, titleColor, TextUnitKt.getSp(14),
                    semiBoldWeight, null, fontFamily, 0L, TextUnitKt.getSp(14), null, null, 16646104);
            long h1SenarySize = TextUnitKt.getSp(96);
            long h1SenaryLineHeight = TextUnitKt.getSp(112);
            androidx.compose.ui.text.TextStyle h1Senary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h1SenarySize, lightWeight, null, null, TextUnitKt.getSp(-1.5), h1SenaryLineHeight, null, null, 16646009);
            long h2SenarySize = TextUnitKt.getSp(60);
            long h2SenaryLineHeight = TextUnitKt.getSp(72);
            androidx.compose.ui.text.TextStyle h2Senary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h2SenarySize, lightWeight, null, null, TextUnitKt.getSp(-0.5), h2SenaryLineHeight, null, null, 16646009);
            long h3SenarySize = TextUnitKt.getSp(48);
            long h3SenaryLineHeight = TextUnitKt.getSp(56);
            androidx.compose.ui.text.TextStyle h3Senary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h3SenarySize, normalWeight, null, null, TextUnitKt.getSp(0), h3SenaryLineHeight, null, null, 16646009);
            long h4SenarySize = TextUnitKt.getSp(34);
            long h4SenaryLineHeight = TextUnitKt.getSp(36);
            androidx.compose.ui.text.TextStyle h4Senary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h4SenarySize, normalWeight, null, null, TextUnitKt.getSp(0.25), h4SenaryLineHeight, null, null, 16646009);
            long h5SenarySize = TextUnitKt.getSp(24);
            long h5SenaryLineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle h5Senary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h5SenarySize, normalWeight, null, null, TextUnitKt.getSp(0), h5SenaryLineHeight, null, null, 16646009);
            long h6SenarySize = TextUnitKt.getSp(20);
            long h6SenaryLineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle h6Senary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h6SenarySize, mediumWeight, null, null, TextUnitKt.getSp(0.15), h6SenaryLineHeight, null, null, 16646009);
            long subtitle1SenarySize = TextUnitKt.getSp(16);
            long subtitle1SenaryLineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle subtitle1Senary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    subtitle1SenarySize, normalWeight, null, null, TextUnitKt.getSp(0.15), subtitle1SenaryLineHeight, null, null,
                    16646009);
            long subtitle2SenarySize = TextUnitKt.getSp(14);
            long subtitle2SenaryLineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle subtitle2Senary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    subtitle2SenarySize, mediumWeight, null, null, TextUnitKt.getSp(0.1), subtitle2SenaryLineHeight, null, null,
                    16646009);
            long body1SenarySize = TextUnitKt.getSp(16);
            long body1SenaryLineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle body1Senary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    body1SenarySize, normalWeight, null, null, TextUnitKt.getSp(0.5), body1SenaryLineHeight, null, null,
                    16646009);
            long body2SenarySize = TextUnitKt.getSp(14);
            long body2SenaryLineHeight = TextUnitKt.getSp(20);
            androidx.compose.ui.text.TextStyle body2Senary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    body2SenarySize, normalWeight, null, null, TextUnitKt.getSp(0.25), body2SenaryLineHeight, null, null,
                    16646009);
            long buttonSenarySize = TextUnitKt.getSp(14);
            long buttonSenaryLineHeight = TextUnitKt.getSp(16);
            androidx.compose.ui.text.TextStyle buttonSenary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    buttonSenarySize, mediumWeight, null, null, TextUnitKt.getSp(1.25), buttonSenaryLineHeight, null, null,
                    16646009);
            long captionSenarySize = TextUnitKt.getSp(12);
            long captionSenaryLineHeight = TextUnitKt.getSp(16);
            androidx.compose.ui.text.TextStyle captionSenary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    captionSenarySize, normalWeight, null, null, TextUnitKt.getSp(0.4), captionSenaryLineHeight, null, null,
                    16646009);
            long overlineSenarySize = TextUnitKt.getSp(10);
            long overlineSenaryLineHeight = TextUnitKt.getSp(16);
            androidx.compose.ui.text.TextStyle overlineSenary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    overlineSenarySize, normalWeight, null, null, TextUnitKt.getSp(1.5), overlineSenaryLineHeight, null, null,
                    16646009);
            TypographyKt.a(h1Senary, defaultFontFamily);
            TypographyKt.a(h2Senary, defaultFontFamily);
            TypographyKt.a(h3Senary, defaultFontFamily);
            TypographyKt.a(h4Senary, defaultFontFamily);
            TypographyKt.a(h5Senary, defaultFontFamily);
            TypographyKt.a(h6Senary, defaultFontFamily);
            TypographyKt.a(subtitle1Senary, defaultFontFamily);
            TypographyKt.a(subtitle2Senary, defaultFontFamily);
            // baseBody1 was built at 16 with line height 24. body1Style passes 18 for both and a
            // null weight, where the title styles pass an explicit one.
            androidx.compose.ui.text.TextStyle baseBody1 = TypographyKt.a(body1Senary, defaultFontFamily);
            TypographyKt.a(body2Senary, defaultFontFamily);
            TypographyKt.a(buttonSenary, defaultFontFamily);
            TypographyKt.a(captionSenary, defaultFontFamily);
            TypographyKt.a(overlineSenary, defaultFontFamily);
            long body1StyleSize = TextUnitKt.getSp(18);
            long body1StyleLineHeight = TextUnitKt.getSp(18);
            androidx.compose.ui.text.TextStyle body1Style = androidx.compose.ui.text.TextStyle.a(baseBody1, titleColor,
                    body1StyleSize, null, null, fontFamily, TextUnitKt.getSp(0), body1StyleLineHeight, null, null, 16645980);
            long h1SeptenarySize = TextUnitKt.getSp(96);
            long h1SeptenaryLineHeight = TextUnitKt.getSp(112);
            androidx.compose.ui.text.TextStyle h1Septenary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h1SeptenarySize, lightWeight, null, null, TextUnitKt.getSp(-1.5), h1SeptenaryLineHeight, null, null,
                    16646009);
            long h2SeptenarySize = TextUnitKt.getSp(60);
            long h2SeptenaryLineHeight = TextUnitKt.getSp(72);
            androidx.compose.ui.text.TextStyle h2Septenary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h2SeptenarySize, lightWeight, null, null, TextUnitKt.getSp(-0.5), h2SeptenaryLineHeight, null, null,
                    16646009);
            long h3SeptenarySize = TextUnitKt.getSp(48);
            long h3SeptenaryLineHeight = TextUnitKt.getSp(56);
            androidx.compose.ui.text.TextStyle h3Septenary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h3SeptenarySize, normalWeight, null, null, TextUnitKt.getSp(0), h3SeptenaryLineHeight, null, null, 16646009);
            long h4SeptenarySize = TextUnitKt.getSp(34);
            long h4SeptenaryLineHeight = TextUnitKt.getSp(36);
            androidx.compose.ui.text.TextStyle h4Septenary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h4SeptenarySize, normalWeight, null, null, TextUnitKt.getSp(0.25), h4SeptenaryLineHeight, null, null,
                    16646009);
            long h5SeptenarySize = TextUnitKt.getSp(24);
            long h5SeptenaryLineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle h5Septenary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h5SeptenarySize, normalWeight, null, null, TextUnitKt.getSp(0), h5SeptenaryLineHeight, null, null, 16646009);
            long h6SeptenarySize = TextUnitKt.getSp(20);
            long h6SeptenaryLineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle h6Septenary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h6SeptenarySize, mediumWeight, null, null, TextUnitKt.getSp(0.15), h6SeptenaryLineHeight, null, null,
                    16646009);
            long subtitle1SeptenarySize = TextUnitKt.getSp(16);
            long subtitle1SeptenaryLineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle subtitle1Septenary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    subtitle1SeptenarySize, normalWeight, null, null, TextUnitKt.getSp(0.15), subtitle1SeptenaryLineHeight, null,
                    null, 16646009);
            long subtitle2SeptenarySize = TextUnitKt.getSp(14);
            long subtitle2SeptenaryLineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle subtitle2Septenary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    subtitle2SeptenarySize, mediumWeight, null, null, TextUnitKt.getSp(0.1), subtitle2SeptenaryLineHeight, null,
                    null, 16646009);
            long body1SeptenarySize = TextUnitKt.getSp(16);
            long body1SeptenaryLineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle body1Septenary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    body1SeptenarySize, normalWeight, null, null, TextUnitKt.getSp(0.5), body1SeptenaryLineHeight, null, null,
                    16646009);
            long body2SeptenarySize = TextUnitKt.getSp(14);
            long body2SeptenaryLineHeight = TextUnitKt.getSp(20);
            androidx.compose.ui.text.TextStyle body2Septenary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    body2SeptenarySize, normalWeight, null, null, TextUnitKt.getSp(0.25), body2SeptenaryLineHeight, null, null,
                    16646009);
            long buttonSeptenarySize = TextUnitKt.getSp(14);
            long buttonSeptenaryLineHeight = TextUnitKt.getSp(16);
            androidx.compose.ui.text.TextStyle buttonSeptenary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    buttonSeptenarySize, mediumWeight, null, null, TextUnitKt.getSp(1.25), buttonSeptenaryLineHeight, null, null,
                    16646009);
            long captionSeptenarySize = TextUnitKt.getSp(12);
            long captionSeptenaryLineHeight = TextUnitKt.getSp(16);
            androidx.compose.ui.text.TextStyle captionSeptenary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    captionSeptenarySize, normalWeight, null, null, TextUnitKt.getSp(0.4), captionSeptenaryLineHeight, null, null,
                    16646009);
            long overlineSeptenarySize = TextUnitKt.getSp(10);
            long overlineSeptenaryLineHeight = TextUnitKt.getSp(16);
            androidx.compose.ui.text.TextStyle overlineSeptenary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    overlineSeptenarySize, normalWeight, null, null, TextUnitKt.getSp(1.5), overlineSeptenaryLineHeight, null,
                    null, 16646009);
            TypographyKt.a(h1Septenary, defaultFontFamily);
            TypographyKt.a(h2Septenary, defaultFontFamily);
            TypographyKt.a(h3Septenary, defaultFontFamily);
            TypographyKt.a(h4Septenary, defaultFontFamily);
            TypographyKt.a(h5Septenary, defaultFontFamily);
            TypographyKt.a(h6Septenary, defaultFontFamily);
            TypographyKt.a(subtitle1Septenary, defaultFontFamily);
            TypographyKt.a(subtitle2Septenary, defaultFontFamily);
            TypographyKt.a(body1Septenary, defaultFontFamily);
            // baseBody2 was built at 14 with line height 20. body2Style passes 16 for both and a
            // null weight.
            androidx.compose.ui.text.TextStyle baseBody2 = TypographyKt.a(body2Septenary, defaultFontFamily);
            TypographyKt.a(buttonSeptenary, defaultFontFamily);
            TypographyKt.a(captionSeptenary, defaultFontFamily);
            TypographyKt.a(overlineSeptenary, defaultFontFamily);
            long body2StyleSize = TextUnitKt.getSp(16);
            long body2StyleLineHeight = TextUnitKt.getSp(16);
            androidx.compose.ui.text.TextStyle body2Style = androidx.compose.ui.text.TextStyle.a(baseBody2, titleColor,
                    body2StyleSize, null, null, fontFamily, TextUnitKt.getSp(0), body2StyleLineHeight, null, null, 16645980);
            long h1OctonarySize = TextUnitKt.getSp(96);
            long h1OctonaryLineHeight = TextUnitKt.getSp(112);
            androidx.compose.ui.text.TextStyle h1Octonary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h1OctonarySize, lightWeight, null, null, TextUnitKt.getSp(-1.5), h1OctonaryLineHeight, null, null, 16646009);
            long h2OctonarySize = TextUnitKt.getSp(60);
            long h2OctonaryLineHeight = TextUnitKt.getSp(72);
            androidx.compose.ui.text.TextStyle h2Octonary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h2OctonarySize, lightWeight, null, null, TextUnitKt.getSp(-0.5), h2OctonaryLineHeight, null, null, 16646009);
            long h3OctonarySize = TextUnitKt.getSp(48);
            long h3OctonaryLineHeight = TextUnitKt.getSp(56);
            androidx.compose.ui.text.TextStyle h3Octonary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h3OctonarySize, normalWeight, null, null, TextUnitKt.getSp(0), h3OctonaryLineHeight, null, null, 16646009);
            long h4OctonarySize = TextUnitKt.getSp(34);
            long h4OctonaryLineHeight = TextUnitKt.getSp(36);
            androidx.compose.ui.text.TextStyle h4Octonary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h4OctonarySize, normalWeight, null, null, TextUnitKt.getSp(0.25), h4OctonaryLineHeight, null, null, 16646009);
            long h5OctonarySize = TextUnitKt.getSp(24);
            long h5OctonaryLineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle h5Octonary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h5OctonarySize, normalWeight, null, null, TextUnitKt.getSp(0), h5OctonaryLineHeight, null, null, 16646009);
            long h6OctonarySize = TextUnitKt.getSp(20);
            long h6OctonaryLineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle h6Octonary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h6OctonarySize, mediumWeight, null, null, TextUnitKt.getSp(0.15), h6OctonaryLineHeight, null, null, 16646009);
            long subtitle1OctonarySize = TextUnitKt.getSp(16);
            long subtitle1OctonaryLineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle subtitle1Octonary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    subtitle1OctonarySize, normalWeight, null, null, TextUnitKt.getSp(0.15), subtitle1OctonaryLineHeight, null,
                    null, 16646009);
            long subtitle2OctonarySize = TextUnitKt.getSp(14);
            long subtitle2OctonaryLineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle subtitle2Octonary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    subtitle2OctonarySize, mediumWeight, null, null, TextUnitKt.getSp(0.1), subtitle2OctonaryLineHeight, null,
                    null, 16646009);
            long body1OctonarySize = TextUnitKt.getSp(16);
            long body1OctonaryLineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle body1Octonary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    body1OctonarySize, normalWeight, null, null, TextUnitKt.getSp(0.5), body1OctonaryLineHeight, null, null,
                    16646009);
            long body2OctonarySize = TextUnitKt.getSp(14);
            long body2OctonaryLineHeight = TextUnitKt.getSp(20);
            androidx.compose.ui.text.TextStyle body2Octonary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    body2OctonarySize, normalWeight, null, null, TextUnitKt.getSp(0.25), body2OctonaryLineHeight, null, null,
                    16646009);
            long buttonOctonarySize = TextUnitKt.getSp(14);
            long buttonOctonaryLineHeight = TextUnitKt.getSp(16);
            androidx.compose.ui.text.TextStyle buttonOctonary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    buttonOctonarySize, mediumWeight, null, null, TextUnitKt.getSp(1.25), buttonOctonaryLineHeight, null, null,
                    16646009);
            long captionOctonarySize = TextUnitKt.getSp(12);
            long captionOctonaryLineHeight = TextUnitKt.getSp(16);
            androidx.compose.ui.text.TextStyle captionOctonary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    captionOctonarySize, normalWeight, null, null, TextUnitKt.getSp(0.4), captionOctonaryLineHeight, null, null,
                    16646009);
            long overlineOctonarySize = TextUnitKt.getSp(10);
            long overlineOctonaryLineHeight = TextUnitKt.getSp(16);
            androidx.compose.ui.text.TextStyle overlineOctonary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    overlineOctonarySize, normalWeight, null, null, TextUnitKt.getSp(1.5), overlineOctonaryLineHeight, null, null,
                    16646009);
            TypographyKt.a(h1Octonary, defaultFontFamily);
            TypographyKt.a(h2Octonary, defaultFontFamily);
            TypographyKt.a(h3Octonary, defaultFontFamily);
            TypographyKt.a(h4Octonary, defaultFontFamily);
            TypographyKt.a(h5Octonary, defaultFontFamily);
            TypographyKt.a(h6Octonary, defaultFontFamily);
            // baseSubtitle1 was built at 16 with line height 24. subtitle1Style passes 14 for
            // both, and its color is derived from titleColor with the factor 0.7F.
            androidx.compose.ui.text.TextStyle baseSubtitle1 = TypographyKt.a(subtitle1Octonary, defaultFontFamily);
            TypographyKt.a(subtitle2Octonary, defaultFontFamily);
            TypographyKt.a(body1Octonary, defaultFontFamily);
            TypographyKt.a(body2Octonary, defaultFontFamily);
            TypographyKt.a(buttonOctonary, defaultFontFamily);
            TypographyKt.a(captionOctonary, defaultFontFamily);
            TypographyKt.a(overlineOctonary, defaultFontFamily);
            long subtitle1StyleSize = TextUnitKt.getSp(14);
            long subtitle1StyleLineHeight = TextUnitKt.getSp(14);
            androidx.compose.ui.text.TextStyle subtitle1Style = androidx.compose.ui.text.TextStyle.a(baseSubtitle1,
                    Color.b(titleColor, 0.7F, 14), subtitle1StyleSize, null, null, fontFamily, TextUnitKt.getSp(0),
                    subtitle1StyleLineHeight, null, null, 16645980);
            long h1NonarySize = TextUnitKt.getSp(96);
            long h1NonaryLineHeight = TextUnitKt.getSp(112);
            androidx.compose.ui.text.TextStyle h1Nonary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h1NonarySize, lightWeight, null, null, TextUnitKt.getSp(-1.5), h1NonaryLineHeight, null, null, 16646009);
            long h2NonarySize = TextUnitKt.getSp(60);
            long h2NonaryLineHeight = TextUnitKt.getSp(72);
            androidx.compose.ui.text.TextStyle h2Nonary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h2NonarySize, lightWeight, null, null, TextUnitKt.getSp(-0.5), h2NonaryLineHeight, null, null, 16646009);
            long h3NonarySize = TextUnitKt.getSp(48);
            long h3NonaryLineHeight = TextUnitKt.getSp(56);
            androidx.compose.ui.text.TextStyle h3Nonary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h3NonarySize, normalWeight, null, null, TextUnitKt.getSp(0), h3NonaryLineHeight, null, null, 16646009);
            long h4NonarySize = TextUnitKt.getSp(34);
            long h4NonaryLineHeight = TextUnitKt.getSp(36);
            androidx.compose.ui.text.TextStyle h4Nonary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h4NonarySize, normalWeight, null, null, TextUnitKt.getSp(0.25), h4NonaryLineHeight, null, null, 16646009);
            long h5NonarySize = TextUnitKt.getSp(24);
            long h5NonaryLineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle h5Nonary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h5NonarySize, normalWeight, null, null, TextUnitKt.getSp(0), h5NonaryLineHeight, null, null, 16646009);
            long h6NonarySize = TextUnitKt.getSp(20);
            long h6NonaryLineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle h6Nonary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h6NonarySize, mediumWeight, null, null, TextUnitKt.getSp(0.15), h6NonaryLineHeight, null, null, 16646009);
            long subtitle1NonarySize = TextUnitKt.getSp(16);
            long subtitle1NonaryLineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle subtitle1Nonary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    subtitle1NonarySize, normalWeight, null, null, TextUnitKt.getSp(0.15), subtitle1NonaryLineHeight, null, null,
                    16646009);
            long subtitle2NonarySize = TextUnitKt.getSp(14);
            long subtitle2NonaryLineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle subtitle2Nonary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    subtitle2NonarySize, mediumWeight, null, null, TextUnitKt.getSp(0.1), subtitle2NonaryLineHeight, null, null,
                    16646009);
            long body1NonarySize = TextUnitKt.getSp(16);
            long body1NonaryLineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle body1Nonary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    body1NonarySize, normalWeight, null, null, TextUnitKt.getSp(0.5), body1NonaryLineHeight, null, null,
                    16646009);
            long body2NonarySize = TextUnitKt.getSp(14);
            long body2NonaryLineHeight = TextUnitKt.getSp(20);
            androidx.compose.ui.text.TextStyle body2Nonary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    body2NonarySize, normalWeight, null, null, TextUnitKt.getSp(0.25), body2NonaryLineHeight, null, null,
                    16646009);
            long buttonNonarySize = TextUnitKt.getSp(14);
            long buttonNonaryLineHeight = TextUnitKt.getSp(16);
            androidx.compose.ui.text.TextStyle buttonNonary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    buttonNonarySize, mediumWeight, null, null, TextUnitKt.getSp(1.25), buttonNonaryLineHeight, null, null,
                    16646009);
            long captionNonarySize = TextUnitKt.getSp(12);
            long captionNonaryLineHeight = TextUnitKt.getSp(16);
            androidx.compose.ui.text.TextStyle captionNonary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    captionNonarySize, normalWeight, null, null, TextUnitKt.getSp(0.4), captionNonaryLineHeight, null, null,
                    16646009);
            long overlineNonarySize = TextUnitKt.getSp(10);
            long overlineNonaryLineHeight = TextUnitKt.getSp(16);
            androidx.compose.ui.text.TextStyle overlineNonary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    overlineNonarySize, normalWeight, null, null, TextUnitKt.getSp(1.5), overlineNonaryLineHeight, null, null,
                    16646009);
            TypographyKt.a(h1Nonary, defaultFontFamily);
            TypographyKt.a(h2Nonary, defaultFontFamily);
            TypographyKt.a(h3Nonary, defaultFontFamily);
            TypographyKt.a(h4Nonary, defaultFontFamily);
            TypographyKt.a(h5Nonary, defaultFontFamily);
            TypographyKt.a(h6Nonary, defaultFontFamily);
            TypographyKt.a(subtitle1Nonary, defaultFontFamily);
            // baseSubtitle2 was built at 14 with line height 24. subtitle2Style passes 12 for
            // both, with the same 0.7F derivation from titleColor as subtitle1Style.
            androidx.compose.ui.text.TextStyle baseSubtitle2 = TypographyKt.a(subtitle2Nonary, defaultFontFamily);
            TypographyKt.a(body1Nonary, defaultFontFamily);
            TypographyKt.a(body2Nonary, defaultFontFamily);
            TypographyKt.a(buttonNonary, defaultFontFamily);
            TypographyKt.a(captionNonary, defaultFontFamily);
            TypographyKt.a(overlineNonary, defaultFontFamily);
            long subtitle2StyleSize = TextUnitKt.getSp(12);
            long subtitle2StyleLineHeight = TextUnitKt.getSp(12);
            androidx.compose.ui.text.TextStyle subtitle2Style = androidx.compose.ui.text.TextStyle.a(baseSubtitle2,
                    Color.b(titleColor, 0.7F, 14), subtitle2StyleSize, null, null, fontFamily, TextUnitKt.getSp(0),
                    subtitle2StyleLineHeight, null, null, 16645980);
            long h1DenarySize = TextUnitKt.getSp(96);
            long h1DenaryLineHeight = TextUnitKt.getSp(112);
            androidx.compose.ui.text.TextStyle h1Denary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h1DenarySize, lightWeight, null, null, TextUnitKt.getSp(-1.5), h1DenaryLineHeight, null, null, 16646009);
            long h2DenarySize = TextUnitKt.getSp(60);
            long h2DenaryLineHeight = TextUnitKt.getSp(72);
            androidx.compose.ui.text.TextStyle h2Denary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h2DenarySize, lightWeight, null, null, TextUnitKt.getSp(-0.5), h2DenaryLineHeight, null, null, 16646009);
            long h3DenarySize = TextUnitKt.getSp(48);
            long h3DenaryLineHeight = TextUnitKt.getSp(56);
            androidx.compose.ui.text.TextStyle h3Denary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h3DenarySize, normalWeight, null, null, TextUnitKt.getSp(0), h3DenaryLineHeight, null, null, 16646009);
            long h4DenarySize = TextUnitKt.getSp(34);
            long h4DenaryLineHeight = TextUnitKt.getSp(36);
            androidx.compose.ui.text.TextStyle h4Denary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h4DenarySize, normalWeight, null, null, TextUnitKt.getSp(0.25), h4DenaryLineHeight, null, null, 16646009);
            long h5DenarySize = TextUnitKt.getSp(24);
            long h5DenaryLineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle h5Denary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h5DenarySize, normalWeight, null, null, TextUnitKt.getSp(0), h5DenaryLineHeight, null, null, 16646009);
            long h6DenarySize = TextUnitKt.getSp(20);
            long h6DenaryLineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle h6Denary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    h6DenarySize, mediumWeight, null, null, TextUnitKt.getSp(0.15), h6DenaryLineHeight, null, null, 16646009);
            long subtitle1DenarySize = TextUnitKt.getSp(16);
            long subtitle1DenaryLineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle subtitle1Denary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    subtitle1DenarySize, normalWeight, null, null, TextUnitKt.getSp(0.15), subtitle1DenaryLineHeight, null, null,
                    16646009);
            long subtitle2DenarySize = TextUnitKt.getSp(14);
            long subtitle2DenaryLineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle subtitle2Denary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    subtitle2DenarySize, mediumWeight, null, null, TextUnitKt.getSp(0.1), subtitle2DenaryLineHeight, null, null,
                    16646009);
            long body1DenarySize = TextUnitKt.getSp(16);
            long body1DenaryLineHeight = TextUnitKt.getSp(24);
            androidx.compose.ui.text.TextStyle body1Denary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    body1DenarySize, normalWeight, null, null, TextUnitKt.getSp(0.5), body1DenaryLineHeight, null, null,
                    16646009);
            long body2DenarySize = TextUnitKt.getSp(14);
            long body2DenaryLineHeight = TextUnitKt.getSp(20);
            androidx.compose.ui.text.TextStyle body2Denary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    body2DenarySize, normalWeight, null, null, TextUnitKt.getSp(0.25), body2DenaryLineHeight, null, null,
                    16646009);
            long buttonDenarySize = TextUnitKt.getSp(14);
            long buttonDenaryLineHeight = TextUnitKt.getSp(16);
            androidx.compose.ui.text.TextStyle buttonDenary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    buttonDenarySize, mediumWeight, null, null, TextUnitKt.getSp(1.25), buttonDenaryLineHeight, null, null,
                    16646009);
            long captionDenarySize = TextUnitKt.getSp(12);
            long captionDenaryLineHeight = TextUnitKt.getSp(16);
            androidx.compose.ui.text.TextStyle captionDenary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    captionDenarySize, normalWeight, null, null, TextUnitKt.getSp(0.4), captionDenaryLineHeight, null, null,
                    16646009);
            long overlineDenarySize = TextUnitKt.getSp(10);
            long overlineDenaryLineHeight = TextUnitKt.getSp(16);
            androidx.compose.ui.text.TextStyle overlineDenary = androidx.compose.ui.text.TextStyle.a(defaultTextStyle, 0L,
                    overlineDenarySize, normalWeight, null, null, TextUnitKt.getSp(1.5), overlineDenaryLineHeight, null, null,
                    16646009);
            TypographyKt.a(h1Denary, defaultFontFamily);
            TypographyKt.a(h2Denary, defaultFontFamily);
            TypographyKt.a(h3Denary, defaultFontFamily);
            TypographyKt.a(h4Denary, defaultFontFamily);
            TypographyKt.a(h5Denary, defaultFontFamily);
            TypographyKt.a(h6Denary, defaultFontFamily);
            TypographyKt.a(subtitle1Denary, defaultFontFamily);
            TypographyKt.a(subtitle2Denary, defaultFontFamily);
            TypographyKt.a(body1Denary, defaultFontFamily);
            TypographyKt.a(body2Denary, defaultFontFamily);
            TypographyKt.a(buttonDenary, defaultFontFamily);
            // baseCaption was built at 12 with line height 16. captionStyle keeps size 12 and
            // passes 0L for line height.
            androidx.compose.ui.text.TextStyle baseCaption = TypographyKt.a(captionDenary, defaultFontFamily);
            TypographyKt.a(overlineDenary, defaultFontFamily);
            // captionStyle passes the same R.color.colorPrimary resource id whatever
            // usePaletteColors and darkTheme are. It is also the only final style that passes 0L
            // for line height instead of a value from getSp.
            androidx.compose.ui.text.TextStyle captionStyle = androidx.compose.ui.text.TextStyle.a(baseCaption,
                    androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.colorPrimary, $composer, 0), TextUnitKt.getSp(12), null, null, fontFamily,
                    TextUnitKt.getSp(0), 0L, null, null, 16777052);
            // All ten arguments share one type, so swapping two of them still compiles. The order
            // here is h1Title to h5Title, then subtitle1Style, subtitle2Style, body1Style,
            // body2Style and captionStyle.
            Typography appTypography = new Typography(h1Title, h2Title, h3Title, h4Title, h5Title, subtitle1Style, subtitle2Style,
                    body1Style, body2Style, captionStyle, 10305);
            // shapeOverride reaches only ThemeContent; it is not placed in providers.
            Shapes shapeOverride = new Shapes(androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(14), 5);
            // The array has exactly two slots, and both are filled before CompositionLocalProvider is called. A
            // slot left unset would stay null.
            providers[0] = ThemeProviders.phase.provides(ThemeProviders.scope);
            // localThemeColors is given customAppColors, not palette. When usePaletteColors is
            // false, descendants reading it get the attribute-resolved colors, not the static
            // ones.
            providers[1] = localThemeColors.provides(customAppColors);
            // content is not called here. It is wrapped in ThemeContent together with
            // customAppColors, appTypography and shapeOverride, and that wrapper goes to CompositionLocalProvider
            // alongside the providers.
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(providers,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2048221758, true, new ThemeContent(customAppColors, appTypography, shapeOverride, content),
                            $composer, 54),
                    $composer, 56);
        }
        // This runs on both paths, the one that only calls skipToGroupEnd() and the one that builds the theme.
        // ThemeUpdate is attached either way, but only when endRestartGroup() returns non-null.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // ThemeUpdate captures darkTheme after the possible isSystemInDarkTheme replacement, along with
            // the original content and changed. Whatever it does later works with the resolved
            // flag, not the argument as first passed.
            endRestartGroup.updateScope(new ThemeUpdate(darkTheme, content, changed));
        }
    }

    /** The colour that the theme attribute attr resolves to in the current composition's context. */
    static long themeColor(Composer $composer, int attr) {
        Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        return ColorKt.Color(MaterialColors.getColor(context, attr, "AppTheme"));
    }
}
