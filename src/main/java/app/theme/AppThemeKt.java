/*
 * Builds the app's Compose theme. A static block prepares one light and one dark ThemeColors
 * value, and AppTheme picks one of them on each call. Depending on a boolean it reads from
 * $composer, AppTheme either keeps that palette's colors or replaces four palette colors and the
 * title color with values returned by c_2.h for theme attribute ids. It then builds ten text
 * styles, each derived from a default style and given the AppFonts family, and all but the caption
 * also take the chosen title color. The colors, the typography, a shape value and the caller's
 * content are wrapped in a ThemeContent and passed to F0.b_2.b together with two provided values.
 * Afterwards a ThemeUpdate holding the call's arguments is stored on the object that r() returns,
 * when there is one.
 */
package app.theme;

import F0.S0_2;
import F0.k_2;
import F0.o0_2;
import F0.o_2;
import F0.q0_2;

import N.p_2;

import Y0.J_2;
import Y0.r_2;

import androidx.compose.material.B_2;
import androidx.compose.material.P0_2;
import androidx.compose.material.a1_2;
import androidx.compose.material.b1_2;
import androidx.compose.material.z_2;

import nl.meetmijntijd.grandmasmarathon.R;

import o1.l0_2;

import z1.i_2;
import z1.l_2;
import z1.s_2;

/**
 * The class is abstract and has no instance members, so it is used only through its statics: three
 * fields set once by the static block, and the AppTheme method.
 */
public abstract class AppThemeKt {
    /**
     * The light palette. AppTheme reads its colors, titleColor, surfaceColor and accentColor
     * fields. The field is final and nothing here reassigns it.
     */
    public static final ThemeColors lightColors;
    /**
     * The dark palette. AppTheme uses it in place of lightColors when darkTheme is true at the
     * time the palette is chosen, which can be after darkTheme has been overwritten.
     */
    public static final ThemeColors darkColors;
    /**
     * Created once in the static block. AppTheme passes the ThemeColors built for each call to its
     * a method to fill the second slot of the providers array.
     */
    public static final S0_2 localThemeColors;

    static {
        // Custom color scheme for Material 2
        z_2 defaultLight = B_2.c();
        // The same J_2.d argument is also the first override given to z_2.a for the dark palette,
        // so both themes use this value in that position. Changing it in one place only would make
        // the two themes differ there.
        long orange = J_2.d(4294923824L);
        long white = r_2.e;
        // After the base, z_2.a receives orange, 0L, white, a J_2.d color, white again, and 6638.
        // The fourth of these is built from the same J_2.d argument as lightTitleColor on the next
        // line, so in the light theme the title text matches that palette slot.
        z_2 lightPalette = z_2.a(defaultLight, orange, 0L, white, J_2.d(4278787650L), white, 6638);
        long lightTitleColor = J_2.d(4278787650L);
        // In the light theme the surface color is r_2.d. The dark theme passes black (r_2.b) in
        // the same constructor position, so the two themes differ here.
        long lightSurfaceColor = r_2.d;
        long lightAccentColor = J_2.d(4294111991L);
        // The constructor order, as AppTheme reads the fields back, is: palette (colors), title
        // color, surface color, accent color.
        lightColors = new ThemeColors(lightPalette, lightTitleColor, lightSurfaceColor, lightAccentColor);
        long darkPrimary = J_2.d(4290479868L);
        long darkPrimaryVariant = J_2.d(4281794739L);
        long darkSecondary = J_2.d(4278442694L);
        // darkBackground and darkSurface are built from the same J_2.d argument, so the dark base
        // holds equal values in those two positions. To make them differ, both lines need editing.
        long darkBackground = J_2.d(4279374354L);
        long darkSurface = J_2.d(4279374354L);
        long darkError = J_2.d(4291782265L);
        long black = r_2.b;
        // The dark base is a new z_2 built from thirteen constructor arguments, not a copy of a
        // library default. darkSecondary fills two adjacent positions, black and white each appear
        // more than once, and the last argument is false. z_2.a then receives the same kind of
        // override list as the light palette, again ending in 6638.
        z_2 darkPalette = z_2.a(new z_2(darkPrimary, darkPrimaryVariant, darkSecondary, darkSecondary, darkBackground,
                darkSurface, darkError, black, black, white, white, black, false), J_2.d(4294923824L), 0L,
                J_2.d(4292730333L), J_2.d(4279242768L), black, 6638);
        // Built from the same J_2.d argument as the third override passed to z_2.a just above, so
        // in the dark theme the title color matches that palette slot. In the light theme the
        // title color matches the fourth override instead.
        long darkTitleColor = J_2.d(4292730333L);
        long darkAccentColor = J_2.d(4281084974L);
        // The surface argument here is black, the same value passed to z_2.a as the fifth
        // override. The light theme uses r_2.d in this position.
        darkColors = new ThemeColors(darkPalette, darkTitleColor, black, darkAccentColor);
        // Built once, when the class loads, around new Hf.f_2(8). AppTheme never replaces it; it
        // only calls a on it.
        localThemeColors = new S0_2(new Hf.f_2(8));
    }

    /**
     * The composable entry point. darkTheme can be overwritten before use, content is wrapped
     * rather than called here, and changed is read as a bit set. The same three values are stored
     * again in the ThemeUpdate at the end. composer must really be an o_2, because the next line
     * casts it.
     */
    public static final void AppTheme(boolean darkTheme, N0.d_2 content, k_2 composer, int changed) {
        // The cast throws ClassCastException before any other work if the k_2 passed in is not an
        // o_2.
        o_2 $composer = (o_2) composer;
        $composer.V(-1041592962);
        // Because of changed | 2, bit 1 is always set before masking with 0x13, so the test equals
        // 18 only when bit 4 is set and bit 0 is clear. For example, changed = 16 gives 18 & 19 =
        // 18, and x() then decides. changed = 17 gives 19, and changed = 0 gives 2, so both of
        // those always build the theme. When both tests pass, only N() runs and the whole theme
        // build is skipped.
        if (((changed | 2) & 0x13) == 18 && $composer.x()) {
            $composer.N();
        } else {
            $composer.P();
            // The caller's darkTheme survives only when bit 0 of changed is set and w() returns
            // false. For example, changed = 1 with w() false keeps the argument, while changed = 0
            // reaches the reassignment below.
            if ((changed & 1) != 0 && !$composer.w()) {
                $composer.N();
            } else {
                // This overwrites the parameter, so the caller's value is lost on this path. Both
                // the palette choice and the ThemeUpdate stored at the end see the new value.
                darkTheme = I4.k_2.t($composer);
            }
            $composer.q();
            // Selects a reference and copies nothing: palette is lightColors or darkColors itself.
            // The code below only reads fields from it.
            ThemeColors palette = darkTheme ? darkColors : lightColors;
            // Colors come from the Android theme attributes unless palette colors are requested
            boolean usePaletteColors = (Boolean) $composer.k(l0_2.a);
            // baseColors remains the selected static palette's z_2. It is the first argument to
            // z_2.a when customColors is built, so it supplies the base that the four chosen
            // colors are laid over.
            z_2 baseColors = palette.colors;
            // Each of the five conditional reads below sits between a T call with its own distinct
            // key and a p(false) call. Any added conditional read here would follow the same
            // shape.
            $composer.T(-243444079);
            // The boolean is read once, so all five choices within a call agree. When it is true,
            // the values come from the palette's e(), f(), b() and c() and from titleColor, and
            // c_2.h is never called. When it is false, every one of the five comes from c_2.h.
            long primaryColor = usePaletteColors ? palette.colors.e() : com.bumptech.glide.c_2.h($composer, R.attr.colorPrimary);
            $composer.p(false);
            $composer.T(-243440587);
            long secondaryColor = usePaletteColors ? palette.colors.f() : com.bumptech.glide.c_2.h($composer, R.attr.colorSecondary);
            $composer.p(false);
            $composer.T(-243436937);
            long backgroundColor = usePaletteColors ? palette.colors.b() : com.bumptech.glide.c_2.h($composer, R.attr.backgroundColor);
            $composer.p(false);
            $composer.T(-243433157);
            long onBackgroundColor = usePaletteColors ? palette.colors.c() : com.bumptech.glide.c_2.h($composer, R.attr.colorOnBackground);
            $composer.p(false);
            // Primary, secondary, background and on-background fill the first four positions after
            // the base, followed by 0L and 7658. The static palettes pass 6638 in that last
            // position.
            z_2 customColors = z_2.a(baseColors, primaryColor, secondaryColor, backgroundColor, onBackgroundColor, 0L, 7658);
            $composer.T(-243428966);
            // The title color is chosen by the same switch. It feeds every derived text style
            // below except captionStyle, whose color comes from R.color.colorPrimary instead.
            long titleTextColor = usePaletteColors ? palette.titleColor : com.bumptech.glide.c_2.h($composer, R.attr.titleTextColor);
            $composer.p(false);
            // Two slots. Both are assigned only just before the F0.b_2.b call that receives this
            // array.
            o0_2[] providers = new o0_2[2];
            long titleColor;
            // surfaceColor and accentColor are taken unchanged from the static palette. Only the
            // z_2 colors and the title color depend on usePaletteColors. titleColor is assigned
            // inside the argument list, and it is the name every later style reads.
            ThemeColors customAppColors = new ThemeColors(customColors, titleColor = titleTextColor, palette.surfaceColor,
                    palette.accentColor);
            // defaultFontFamily goes with every default style into b1_2.a. The app's AppFonts
            // family is applied later, and only to the ten derived styles.
            z1.f_2 defaultFontFamily = i_2.a;
            // Every default style below starts from this same template and passes 0L as its color.
            // All ten blocks share it.
            androidx.compose.ui.text.J_2 defaultTextStyle = b1_2.a;
            s_2 lightWeight = s_2.e;
            // First of ten blocks, each building the same thirteen default styles, from h1 to
            // overline. Size and line height are 96/112, 60/72, 48/56, 34/36, 24/24, 20/24, 16/24,
            // 14/24, 16/24, 14/20, 14/16, 12/16 and 10/16. Weights are light, light, normal,
            // normal, normal, medium, normal, medium, normal, normal, medium, normal and normal.
            // Letter spacing is -1.5, -0.5, 0, 0.25, 0, 0.15, 0.15, 0.1, 0.5, 0.25, 1.25, 0.4 and
            // 1.5.
            long h1Size = p_2.v(96);
            long h1LineHeight = p_2.v(112);
            // Every default style passes 16646009 together with the same pattern of nulls. Only
            // the base, size, weight, letter spacing and line height change from style to style.
            androidx.compose.ui.text.J_2 h1 = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L, h1Size, lightWeight,
                    null, null, p_2.u(-1.5), h1LineHeight, null, null, 16646009);
            long h2Size = p_2.v(60);
            long h2LineHeight = p_2.v(72);
            androidx.compose.ui.text.J_2 h2 = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L, h2Size, lightWeight,
                    null, null, p_2.u(-0.5), h2LineHeight, null, null, 16646009);
            s_2 normalWeight = s_2.f;
            long h3Size = p_2.v(48);
            long h3LineHeight = p_2.v(56);
            // A letter spacing of zero is written as p_2.v(0), while nonzero spacings go through
            // p_2.u with a double. In every block h3 and h5 are the two zero cases.
            androidx.compose.ui.text.J_2 h3 = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L, h3Size, normalWeight,
                    null, null, p_2.v(0), h3LineHeight, null, null, 16646009);
            long h4Size = p_2.v(34);
            long h4LineHeight = p_2.v(36);
            androidx.compose.ui.text.J_2 h4 = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L, h4Size, normalWeight,
                    null, null, p_2.u(0.25), h4LineHeight, null, null, 16646009);
            long h5Size = p_2.v(24);
            long h5LineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 h5 = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L, h5Size, normalWeight,
                    null, null, p_2.v(0), h5LineHeight, null, null, 16646009);
            // mediumWeight is used by h6, subtitle2 and button in every block. Across the derived
            // styles, only bold and semi-bold appear as explicit weights; the body and subtitle
            // styles pass null.
            s_2 mediumWeight = s_2.g;
            long h6Size = p_2.v(20);
            long h6LineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 h6 = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L, h6Size, mediumWeight,
                    null, null, p_2.u(0.15), h6LineHeight, null, null, 16646009);
            long subtitle1Size = p_2.v(16);
            long subtitle1LineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 subtitle1 = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L, subtitle1Size,
                    normalWeight, null, null, p_2.u(0.15), subtitle1LineHeight, null, null, 16646009);
            long subtitle2Size = p_2.v(14);
            long subtitle2LineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 subtitle2 = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L, subtitle2Size,
                    mediumWeight, null, null, p_2.u(0.1), subtitle2LineHeight, null, null, 16646009);
            long body1Size = p_2.v(16);
            long body1LineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 body1 = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L, body1Size,
                    normalWeight, null, null, p_2.u(0.5), body1LineHeight, null, null, 16646009);
            long body2Size = p_2.v(14);
            long body2LineHeight = p_2.v(20);
            androidx.compose.ui.text.J_2 body2 = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L, body2Size,
                    normalWeight, null, null, p_2.u(0.25), body2LineHeight, null, null, 16646009);
            long buttonSize = p_2.v(14);
            long buttonLineHeight = p_2.v(16);
            androidx.compose.ui.text.J_2 button = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L, buttonSize,
                    mediumWeight, null, null, p_2.u(1.25), buttonLineHeight, null, null, 16646009);
            long captionSize = p_2.v(12);
            long captionLineHeight = p_2.v(16);
            androidx.compose.ui.text.J_2 caption = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L, captionSize,
                    normalWeight, null, null, p_2.u(0.4), captionLineHeight, null, null, 16646009);
            long overlineSize = p_2.v(10);
            long overlineLineHeight = p_2.v(16);
            androidx.compose.ui.text.J_2 overline = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L, overlineSize,
                    normalWeight, null, null, p_2.u(1.5), overlineLineHeight, null, null, 16646009);
            // Of the thirteen b1_2.a calls in this block, only the h1 result is stored, as baseH1,
            // and h1Title is built from it. Each later block stores a different result: h2, h3,
            // h4, h5, body1, body2, subtitle1, subtitle2 and caption, in that order, one for each
            // derived style.
            androidx.compose.ui.text.J_2 baseH1 = b1_2.a(h1, defaultFontFamily);
            b1_2.a(h2, defaultFontFamily);
            b1_2.a(h3, defaultFontFamily);
            b1_2.a(h4, defaultFontFamily);
            b1_2.a(h5, defaultFontFamily);
            b1_2.a(h6, defaultFontFamily);
            b1_2.a(subtitle1, defaultFontFamily);
            b1_2.a(subtitle2, defaultFontFamily);
            b1_2.a(body1, defaultFontFamily);
            b1_2.a(body2, defaultFontFamily);
            b1_2.a(button, defaultFontFamily);
            b1_2.a(caption, defaultFontFamily);
            b1_2.a(overline, defaultFontFamily);
            // The AppFonts family replaces the default family in all ten derived styles.
            // boldWeight is used only by h1Title and h2Title.
            l_2 fontFamily = AppFonts.fontFamily;
            long h1TitleSize = p_2.v(30);
            long h1TitleLineHeight = p_2.v(30);
            s_2 boldWeight = s_2.i;
            // h1Title is baseH1 with titleColor, size 30, line height 30, bold, the AppFonts
            // family and letter spacing p_2.v(0). The mask 16645976 is shared with h2Title,
            // h3Title and h4Title.
            androidx.compose.ui.text.J_2 h1Title = androidx.compose.ui.text.J_2.a(baseH1, titleColor, h1TitleSize,
                    boldWeight, null, fontFamily, p_2.v(0), h1TitleLineHeight, null, null, 16645976);
            // Second block. It repeats the first block's thirteen values exactly, and its h2
            // result becomes the base of h2Title.
            long h1SecondarySize = p_2.v(96);
            long h1SecondaryLineHeight = p_2.v(112);
            androidx.compose.ui.text.J_2 h1Secondary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h1SecondarySize, lightWeight, null, null, p_2.u(-1.5), h1SecondaryLineHeight, null, null, 16646009);
            long h2SecondarySize = p_2.v(60);
            long h2SecondaryLineHeight = p_2.v(72);
            androidx.compose.ui.text.J_2 h2Secondary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h2SecondarySize, lightWeight, null, null, p_2.u(-0.5), h2SecondaryLineHeight, null, null, 16646009);
            long h3SecondarySize = p_2.v(48);
            long h3SecondaryLineHeight = p_2.v(56);
            androidx.compose.ui.text.J_2 h3Secondary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h3SecondarySize, normalWeight, null, null, p_2.v(0), h3SecondaryLineHeight, null, null, 16646009);
            long h4SecondarySize = p_2.v(34);
            long h4SecondaryLineHeight = p_2.v(36);
            androidx.compose.ui.text.J_2 h4Secondary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h4SecondarySize, normalWeight, null, null, p_2.u(0.25), h4SecondaryLineHeight, null, null, 16646009);
            long h5SecondarySize = p_2.v(24);
            long h5SecondaryLineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 h5Secondary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h5SecondarySize, normalWeight, null, null, p_2.v(0), h5SecondaryLineHeight, null, null, 16646009);
            long h6SecondarySize = p_2.v(20);
            long h6SecondaryLineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 h6Secondary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h6SecondarySize, mediumWeight, null, null, p_2.u(0.15), h6SecondaryLineHeight, null, null, 16646009);
            long subtitle1SecondarySize = p_2.v(16);
            long subtitle1SecondaryLineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 subtitle1Secondary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    subtitle1SecondarySize, normalWeight, null, null, p_2.u(0.15), subtitle1SecondaryLineHeight, null,
                    null, 16646009);
            long subtitle2SecondarySize = p_2.v(14);
            long subtitle2SecondaryLineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 subtitle2Secondary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    subtitle2SecondarySize, mediumWeight, null, null, p_2.u(0.1), subtitle2SecondaryLineHeight, null,
                    null, 16646009);
            long body1SecondarySize = p_2.v(16);
            long body1SecondaryLineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 body1Secondary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    body1SecondarySize, normalWeight, null, null, p_2.u(0.5), body1SecondaryLineHeight, null, null,
                    16646009);
            long body2SecondarySize = p_2.v(14);
            long body2SecondaryLineHeight = p_2.v(20);
            androidx.compose.ui.text.J_2 body2Secondary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    body2SecondarySize, normalWeight, null, null, p_2.u(0.25), body2SecondaryLineHeight, null, null,
                    16646009);
            long buttonSecondarySize = p_2.v(14);
            long buttonSecondaryLineHeight = p_2.v(16);
            androidx.compose.ui.text.J_2 buttonSecondary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    buttonSecondarySize, mediumWeight, null, null, p_2.u(1.25), buttonSecondaryLineHeight, null, null,
                    16646009);
            long captionSecondarySize = p_2.v(12);
            long captionSecondaryLineHeight = p_2.v(16);
            androidx.compose.ui.text.J_2 captionSecondary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    captionSecondarySize, normalWeight, null, null, p_2.u(0.4), captionSecondaryLineHeight, null, null,
                    16646009);
            long overlineSecondarySize = p_2.v(10);
            long overlineSecondaryLineHeight = p_2.v(16);
            androidx.compose.ui.text.J_2 overlineSecondary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    overlineSecondarySize, normalWeight, null, null, p_2.u(1.5), overlineSecondaryLineHeight, null,
                    null, 16646009);
            // The stored result in this group is the second call, on h2Secondary. The other calls
            // mirror the first block.
            b1_2.a(h1Secondary, defaultFontFamily);
            androidx.compose.ui.text.J_2 baseH2 = b1_2.a(h2Secondary, defaultFontFamily);
            b1_2.a(h3Secondary, defaultFontFamily);
            b1_2.a(h4Secondary, defaultFontFamily);
            b1_2.a(h5Secondary, defaultFontFamily);
            b1_2.a(h6Secondary, defaultFontFamily);
            b1_2.a(subtitle1Secondary, defaultFontFamily);
            b1_2.a(subtitle2Secondary, defaultFontFamily);
            b1_2.a(body1Secondary, defaultFontFamily);
            b1_2.a(body2Secondary, defaultFontFamily);
            b1_2.a(buttonSecondary, defaultFontFamily);
            b1_2.a(captionSecondary, defaultFontFamily);
            b1_2.a(overlineSecondary, defaultFontFamily);
            long h2TitleSize = p_2.v(20);
            long h2TitleLineHeight = p_2.v(20);
            // h2Title is baseH2 with titleColor, size 20, line height 20, bold and the AppFonts
            // family. Compared with h1Title, only the base, size and line height change.
            androidx.compose.ui.text.J_2 h2Title = androidx.compose.ui.text.J_2.a(baseH2, titleColor, h2TitleSize,
                    boldWeight, null, fontFamily, p_2.v(0), h2TitleLineHeight, null, null, 16645976);
            // Third block, with the same thirteen values. Its h3 result becomes the base of
            // h3Title.
            long h1TertiarySize = p_2.v(96);
            long h1TertiaryLineHeight = p_2.v(112);
            androidx.compose.ui.text.J_2 h1Tertiary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h1TertiarySize, lightWeight, null, null, p_2.u(-1.5), h1TertiaryLineHeight, null, null, 16646009);
            long h2TertiarySize = p_2.v(60);
            long h2TertiaryLineHeight = p_2.v(72);
            androidx.compose.ui.text.J_2 h2Tertiary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h2TertiarySize, lightWeight, null, null, p_2.u(-0.5), h2TertiaryLineHeight, null, null, 16646009);
            long h3TertiarySize = p_2.v(48);
            long h3TertiaryLineHeight = p_2.v(56);
            androidx.compose.ui.text.J_2 h3Tertiary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h3TertiarySize, normalWeight, null, null, p_2.v(0), h3TertiaryLineHeight, null, null, 16646009);
            long h4TertiarySize = p_2.v(34);
            long h4TertiaryLineHeight = p_2.v(36);
            androidx.compose.ui.text.J_2 h4Tertiary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h4TertiarySize, normalWeight, null, null, p_2.u(0.25), h4TertiaryLineHeight, null, null, 16646009);
            long h5TertiarySize = p_2.v(24);
            long h5TertiaryLineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 h5Tertiary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h5TertiarySize, normalWeight, null, null, p_2.v(0), h5TertiaryLineHeight, null, null, 16646009);
            long h6TertiarySize = p_2.v(20);
            long h6TertiaryLineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 h6Tertiary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h6TertiarySize, mediumWeight, null, null, p_2.u(0.15), h6TertiaryLineHeight, null, null, 16646009);
            long subtitle1TertiarySize = p_2.v(16);
            long subtitle1TertiaryLineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 subtitle1Tertiary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    subtitle1TertiarySize, normalWeight, null, null, p_2.u(0.15), subtitle1TertiaryLineHeight, null,
                    null, 16646009);
            long subtitle2TertiarySize = p_2.v(14);
            long subtitle2TertiaryLineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 subtitle2Tertiary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    subtitle2TertiarySize, mediumWeight, null, null, p_2.u(0.1), subtitle2TertiaryLineHeight, null,
                    null, 16646009);
            long body1TertiarySize = p_2.v(16);
            long body1TertiaryLineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 body1Tertiary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    body1TertiarySize, normalWeight, null, null, p_2.u(0.5), body1TertiaryLineHeight, null, null,
                    16646009);
            long body2TertiarySize = p_2.v(14);
            long body2TertiaryLineHeight = p_2.v(20);
            androidx.compose.ui.text.J_2 body2Tertiary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    body2TertiarySize, normalWeight, null, null, p_2.u(0.25), body2TertiaryLineHeight, null, null,
                    16646009);
            long buttonTertiarySize = p_2.v(14);
            long buttonTertiaryLineHeight = p_2.v(16);
            androidx.compose.ui.text.J_2 buttonTertiary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    buttonTertiarySize, mediumWeight, null, null, p_2.u(1.25), buttonTertiaryLineHeight, null, null,
                    16646009);
            long captionTertiarySize = p_2.v(12);
            long captionTertiaryLineHeight = p_2.v(16);
            androidx.compose.ui.text.J_2 captionTertiary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    captionTertiarySize, normalWeight, null, null, p_2.u(0.4), captionTertiaryLineHeight, null, null,
                    16646009);
            long overlineTertiarySize = p_2.v(10);
            long overlineTertiaryLineHeight = p_2.v(16);
            androidx.compose.ui.text.J_2 overlineTertiary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    overlineTertiarySize, normalWeight, null, null, p_2.u(1.5), overlineTertiaryLineHeight, null, null,
                    16646009);
            b1_2.a(h1Tertiary, defaultFontFamily);
            b1_2.a(h2Tertiary, defaultFontFamily);
            // The h3Tertiary result is the one stored here, as baseH3.
            androidx.compose.ui.text.J_2 baseH3 = b1_2.a(h3Tertiary, defaultFontFamily);
            b1_2.a(h4Tertiary, defaultFontFamily);
            b1_2.a(h5Tertiary, defaultFontFamily);
            b1_2.a(h6Tertiary, defaultFontFamily);
            b1_2.a(subtitle1Tertiary, defaultFontFamily);
            b1_2.a(subtitle2Tertiary, defaultFontFamily);
            b1_2.a(body1Tertiary, defaultFontFamily);
            b1_2.a(body2Tertiary, defaultFontFamily);
            b1_2.a(buttonTertiary, defaultFontFamily);
            b1_2.a(captionTertiary, defaultFontFamily);
            b1_2.a(overlineTertiary, defaultFontFamily);
            long h3TitleSize = p_2.v(18);
            // semiBoldWeight is shared by h3Title, h4Title and h5Title.
            s_2 semiBoldWeight = s_2.h;
            // h3Title takes size 18, with its line height of 18 written inline, semi-bold weight
            // and titleColor.
            androidx.compose.ui.text.J_2 h3Title = androidx.compose.ui.text.J_2.a(baseH3, titleColor, h3TitleSize,
                    semiBoldWeight, null, fontFamily, p_2.v(0), p_2.v(18), null, null, 16645976);
            // Fourth block, with the same thirteen values. Its h4 result becomes the base of
            // h4Title.
            long h1QuaternarySize = p_2.v(96);
            long h1QuaternaryLineHeight = p_2.v(112);
            androidx.compose.ui.text.J_2 h1Quaternary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h1QuaternarySize, lightWeight, null, null, p_2.u(-1.5), h1QuaternaryLineHeight, null, null,
                    16646009);
            long h2QuaternarySize = p_2.v(60);
            long h2QuaternaryLineHeight = p_2.v(72);
            androidx.compose.ui.text.J_2 h2Quaternary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h2QuaternarySize, lightWeight, null, null, p_2.u(-0.5), h2QuaternaryLineHeight, null, null,
                    16646009);
            long h3QuaternarySize = p_2.v(48);
            long h3QuaternaryLineHeight = p_2.v(56);
            androidx.compose.ui.text.J_2 h3Quaternary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h3QuaternarySize, normalWeight, null, null, p_2.v(0), h3QuaternaryLineHeight, null, null,
                    16646009);
            long h4QuaternarySize = p_2.v(34);
            long h4QuaternaryLineHeight = p_2.v(36);
            androidx.compose.ui.text.J_2 h4Quaternary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h4QuaternarySize, normalWeight, null, null, p_2.u(0.25), h4QuaternaryLineHeight, null, null,
                    16646009);
            long h5QuaternarySize = p_2.v(24);
            long h5QuaternaryLineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 h5Quaternary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h5QuaternarySize, normalWeight, null, null, p_2.v(0), h5QuaternaryLineHeight, null, null,
                    16646009);
            long h6QuaternarySize = p_2.v(20);
            long h6QuaternaryLineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 h6Quaternary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h6QuaternarySize, mediumWeight, null, null, p_2.u(0.15), h6QuaternaryLineHeight, null, null,
                    16646009);
            long subtitle1QuaternarySize = p_2.v(16);
            long subtitle1QuaternaryLineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 subtitle1Quaternary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    subtitle1QuaternarySize, normalWeight, null, null, p_2.u(0.15), subtitle1QuaternaryLineHeight,
                    null, null, 16646009);
            long subtitle2QuaternarySize = p_2.v(14);
            long subtitle2QuaternaryLineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 subtitle2Quaternary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    subtitle2QuaternarySize, mediumWeight, null, null, p_2.u(0.1), subtitle2QuaternaryLineHeight,
                    null, null, 16646009);
            long body1QuaternarySize = p_2.v(16);
            long body1QuaternaryLineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 body1Quaternary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    body1QuaternarySize, normalWeight, null, null, p_2.u(0.5), body1QuaternaryLineHeight, null, null,
                    16646009);
            long body2QuaternarySize = p_2.v(14);
            long body2QuaternaryLineHeight = p_2.v(20);
            androidx.compose.ui.text.J_2 body2Quaternary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    body2QuaternarySize, normalWeight, null, null, p_2.u(0.25), body2QuaternaryLineHeight, null, null,
                    16646009);
            long buttonQuaternarySize = p_2.v(14);
            long buttonQuaternaryLineHeight = p_2.v(16);
            androidx.compose.ui.text.J_2 buttonQuaternary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    buttonQuaternarySize, mediumWeight, null, null, p_2.u(1.25), buttonQuaternaryLineHeight, null,
                    null, 16646009);
            long captionQuaternarySize = p_2.v(12);
            long captionQuaternaryLineHeight = p_2.v(16);
            androidx.compose.ui.text.J_2 captionQuaternary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    captionQuaternarySize, normalWeight, null, null, p_2.u(0.4), captionQuaternaryLineHeight, null,
                    null, 16646009);
            long overlineQuaternarySize = p_2.v(10);
            long overlineQuaternaryLineHeight = p_2.v(16);
            androidx.compose.ui.text.J_2 overlineQuaternary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    overlineQuaternarySize, normalWeight, null, null, p_2.u(1.5), overlineQuaternaryLineHeight, null,
                    null, 16646009);
            b1_2.a(h1Quaternary, defaultFontFamily);
            b1_2.a(h2Quaternary, defaultFontFamily);
            b1_2.a(h3Quaternary, defaultFontFamily);
            // The h4Quaternary result is kept as baseH4. Its position among the calls is the only
            // difference from the neighbouring blocks' stored results.
            androidx.compose.ui.text.J_2 baseH4 = b1_2.a(h4Quaternary, defaultFontFamily);
            b1_2.a(h5Quaternary, defaultFontFamily);
            b1_2.a(h6Quaternary, defaultFontFamily);
            b1_2.a(subtitle1Quaternary, defaultFontFamily);
            b1_2.a(subtitle2Quaternary, defaultFontFamily);
            b1_2.a(body1Quaternary, defaultFontFamily);
            b1_2.a(body2Quaternary, defaultFontFamily);
            b1_2.a(buttonQuaternary, defaultFontFamily);
            b1_2.a(captionQuaternary, defaultFontFamily);
            b1_2.a(overlineQuaternary, defaultFontFamily);
            long h4TitleSize = p_2.v(16);
            long h4TitleLineHeight = p_2.v(16);
            // h4Title uses size 16 and line height 16, semi-bold, titleColor, the AppFonts family
            // and the same mask as h1Title to h3Title.
            androidx.compose.ui.text.J_2 h4Title = androidx.compose.ui.text.J_2.a(baseH4, titleColor, h4TitleSize,
                    semiBoldWeight, null, fontFamily, p_2.v(0), h4TitleLineHeight, null, null, 16645976);
            // Fifth block, with the same thirteen values. Its h5 result becomes the base of
            // h5Title.
            long h1QuinarySize = p_2.v(96);
            long h1QuinaryLineHeight = p_2.v(112);
            androidx.compose.ui.text.J_2 h1Quinary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h1QuinarySize, lightWeight, null, null, p_2.u(-1.5), h1QuinaryLineHeight, null, null, 16646009);
            long h2QuinarySize = p_2.v(60);
            long h2QuinaryLineHeight = p_2.v(72);
            androidx.compose.ui.text.J_2 h2Quinary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h2QuinarySize, lightWeight, null, null, p_2.u(-0.5), h2QuinaryLineHeight, null, null, 16646009);
            long h3QuinarySize = p_2.v(48);
            long h3QuinaryLineHeight = p_2.v(56);
            androidx.compose.ui.text.J_2 h3Quinary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h3QuinarySize, normalWeight, null, null, p_2.v(0), h3QuinaryLineHeight, null, null, 16646009);
            long h4QuinarySize = p_2.v(34);
            long h4QuinaryLineHeight = p_2.v(36);
            androidx.compose.ui.text.J_2 h4Quinary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h4QuinarySize, normalWeight, null, null, p_2.u(0.25), h4QuinaryLineHeight, null, null, 16646009);
            long h5QuinarySize = p_2.v(24);
            long h5QuinaryLineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 h5Quinary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h5QuinarySize, normalWeight, null, null, p_2.v(0), h5QuinaryLineHeight, null, null, 16646009);
            long h6QuinarySize = p_2.v(20);
            long h6QuinaryLineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 h6Quinary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h6QuinarySize, mediumWeight, null, null, p_2.u(0.15), h6QuinaryLineHeight, null, null, 16646009);
            long subtitle1QuinarySize = p_2.v(16);
            long subtitle1QuinaryLineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 subtitle1Quinary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    subtitle1QuinarySize, normalWeight, null, null, p_2.u(0.15), subtitle1QuinaryLineHeight, null,
                    null, 16646009);
            long subtitle2QuinarySize = p_2.v(14);
            long subtitle2QuinaryLineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 subtitle2Quinary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    subtitle2QuinarySize, mediumWeight, null, null, p_2.u(0.1), subtitle2QuinaryLineHeight, null,
                    null, 16646009);
            long body1QuinarySize = p_2.v(16);
            long body1QuinaryLineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 body1Quinary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    body1QuinarySize, normalWeight, null, null, p_2.u(0.5), body1QuinaryLineHeight, null, null,
                    16646009);
            long body2QuinarySize = p_2.v(14);
            long body2QuinaryLineHeight = p_2.v(20);
            androidx.compose.ui.text.J_2 body2Quinary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    body2QuinarySize, normalWeight, null, null, p_2.u(0.25), body2QuinaryLineHeight, null, null,
                    16646009);
            long buttonQuinarySize = p_2.v(14);
            long buttonQuinaryLineHeight = p_2.v(16);
            androidx.compose.ui.text.J_2 buttonQuinary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    buttonQuinarySize, mediumWeight, null, null, p_2.u(1.25), buttonQuinaryLineHeight, null, null,
                    16646009);
            long captionQuinarySize = p_2.v(12);
            long captionQuinaryLineHeight = p_2.v(16);
            androidx.compose.ui.text.J_2 captionQuinary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    captionQuinarySize, normalWeight, null, null, p_2.u(0.4), captionQuinaryLineHeight, null, null,
                    16646009);
            long overlineQuinarySize = p_2.v(10);
            long overlineQuinaryLineHeight = p_2.v(16);
            androidx.compose.ui.text.J_2 overlineQuinary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    overlineQuinarySize, normalWeight, null, null, p_2.u(1.5), overlineQuinaryLineHeight, null, null,
                    16646009);
            b1_2.a(h1Quinary, defaultFontFamily);
            b1_2.a(h2Quinary, defaultFontFamily);
            b1_2.a(h3Quinary, defaultFontFamily);
            b1_2.a(h4Quinary, defaultFontFamily);
            // The h5Quinary result is kept as baseH5.
            androidx.compose.ui.text.J_2 baseH5 = b1_2.a(h5Quinary, defaultFontFamily);
            b1_2.a(h6Quinary, defaultFontFamily);
            b1_2.a(subtitle1Quinary, defaultFontFamily);
            b1_2.a(subtitle2Quinary, defaultFontFamily);
            b1_2.a(body1Quinary, defaultFontFamily);
            b1_2.a(body2Quinary, defaultFontFamily);
            b1_2.a(buttonQuinary, defaultFontFamily);
            b1_2.a(captionQuinary, defaultFontFamily);
            b1_2.a(overlineQuinary, defaultFontFamily);
            // h5Title uses size 14 and line height 14, semi-bold. Unlike the other titles, it
            // passes 0L for letter spacing instead of p_2.v(0), and it uses the mask 16646104
            // rather than 16645976.
            androidx.compose.ui.text.J_2 h5Title = androidx.compose.ui.text.J_2.a(baseH5, titleColor, p_2.v(14),
                    semiBoldWeight, null, fontFamily, 0L, p_2.v(14), null, null, 16646104);
            // Sixth block, with the same thirteen values. Its body1 result becomes the base of
            // body1Style.
            long h1SenarySize = p_2.v(96);
            long h1SenaryLineHeight = p_2.v(112);
            androidx.compose.ui.text.J_2 h1Senary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h1SenarySize, lightWeight, null, null, p_2.u(-1.5), h1SenaryLineHeight, null, null, 16646009);
            long h2SenarySize = p_2.v(60);
            long h2SenaryLineHeight = p_2.v(72);
            androidx.compose.ui.text.J_2 h2Senary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h2SenarySize, lightWeight, null, null, p_2.u(-0.5), h2SenaryLineHeight, null, null, 16646009);
            long h3SenarySize = p_2.v(48);
            long h3SenaryLineHeight = p_2.v(56);
            androidx.compose.ui.text.J_2 h3Senary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h3SenarySize, normalWeight, null, null, p_2.v(0), h3SenaryLineHeight, null, null, 16646009);
            long h4SenarySize = p_2.v(34);
            long h4SenaryLineHeight = p_2.v(36);
            androidx.compose.ui.text.J_2 h4Senary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h4SenarySize, normalWeight, null, null, p_2.u(0.25), h4SenaryLineHeight, null, null, 16646009);
            long h5SenarySize = p_2.v(24);
            long h5SenaryLineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 h5Senary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h5SenarySize, normalWeight, null, null, p_2.v(0), h5SenaryLineHeight, null, null, 16646009);
            long h6SenarySize = p_2.v(20);
            long h6SenaryLineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 h6Senary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h6SenarySize, mediumWeight, null, null, p_2.u(0.15), h6SenaryLineHeight, null, null, 16646009);
            long subtitle1SenarySize = p_2.v(16);
            long subtitle1SenaryLineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 subtitle1Senary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    subtitle1SenarySize, normalWeight, null, null, p_2.u(0.15), subtitle1SenaryLineHeight, null, null,
                    16646009);
            long subtitle2SenarySize = p_2.v(14);
            long subtitle2SenaryLineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 subtitle2Senary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    subtitle2SenarySize, mediumWeight, null, null, p_2.u(0.1), subtitle2SenaryLineHeight, null, null,
                    16646009);
            long body1SenarySize = p_2.v(16);
            long body1SenaryLineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 body1Senary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    body1SenarySize, normalWeight, null, null, p_2.u(0.5), body1SenaryLineHeight, null, null,
                    16646009);
            long body2SenarySize = p_2.v(14);
            long body2SenaryLineHeight = p_2.v(20);
            androidx.compose.ui.text.J_2 body2Senary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    body2SenarySize, normalWeight, null, null, p_2.u(0.25), body2SenaryLineHeight, null, null,
                    16646009);
            long buttonSenarySize = p_2.v(14);
            long buttonSenaryLineHeight = p_2.v(16);
            androidx.compose.ui.text.J_2 buttonSenary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    buttonSenarySize, mediumWeight, null, null, p_2.u(1.25), buttonSenaryLineHeight, null, null,
                    16646009);
            long captionSenarySize = p_2.v(12);
            long captionSenaryLineHeight = p_2.v(16);
            androidx.compose.ui.text.J_2 captionSenary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    captionSenarySize, normalWeight, null, null, p_2.u(0.4), captionSenaryLineHeight, null, null,
                    16646009);
            long overlineSenarySize = p_2.v(10);
            long overlineSenaryLineHeight = p_2.v(16);
            androidx.compose.ui.text.J_2 overlineSenary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    overlineSenarySize, normalWeight, null, null, p_2.u(1.5), overlineSenaryLineHeight, null, null,
                    16646009);
            b1_2.a(h1Senary, defaultFontFamily);
            b1_2.a(h2Senary, defaultFontFamily);
            b1_2.a(h3Senary, defaultFontFamily);
            b1_2.a(h4Senary, defaultFontFamily);
            b1_2.a(h5Senary, defaultFontFamily);
            b1_2.a(h6Senary, defaultFontFamily);
            b1_2.a(subtitle1Senary, defaultFontFamily);
            b1_2.a(subtitle2Senary, defaultFontFamily);
            // The body1Senary result is kept as baseBody1.
            androidx.compose.ui.text.J_2 baseBody1 = b1_2.a(body1Senary, defaultFontFamily);
            b1_2.a(body2Senary, defaultFontFamily);
            b1_2.a(buttonSenary, defaultFontFamily);
            b1_2.a(captionSenary, defaultFontFamily);
            b1_2.a(overlineSenary, defaultFontFamily);
            long body1StyleSize = p_2.v(18);
            long body1StyleLineHeight = p_2.v(18);
            // body1Style passes null for weight, unlike the titles. It uses size 18, line height
            // 18, titleColor and the AppFonts family. The mask 16645980 is shared with body2Style,
            // subtitle1Style and subtitle2Style.
            androidx.compose.ui.text.J_2 body1Style = androidx.compose.ui.text.J_2.a(baseBody1, titleColor,
                    body1StyleSize, null, null, fontFamily, p_2.v(0), body1StyleLineHeight, null, null, 16645980);
            // Seventh block, with the same thirteen values. Its body2 result becomes the base of
            // body2Style.
            long h1SeptenarySize = p_2.v(96);
            long h1SeptenaryLineHeight = p_2.v(112);
            androidx.compose.ui.text.J_2 h1Septenary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h1SeptenarySize, lightWeight, null, null, p_2.u(-1.5), h1SeptenaryLineHeight, null, null,
                    16646009);
            long h2SeptenarySize = p_2.v(60);
            long h2SeptenaryLineHeight = p_2.v(72);
            androidx.compose.ui.text.J_2 h2Septenary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h2SeptenarySize, lightWeight, null, null, p_2.u(-0.5), h2SeptenaryLineHeight, null, null,
                    16646009);
            long h3SeptenarySize = p_2.v(48);
            long h3SeptenaryLineHeight = p_2.v(56);
            androidx.compose.ui.text.J_2 h3Septenary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h3SeptenarySize, normalWeight, null, null, p_2.v(0), h3SeptenaryLineHeight, null, null, 16646009);
            long h4SeptenarySize = p_2.v(34);
            long h4SeptenaryLineHeight = p_2.v(36);
            androidx.compose.ui.text.J_2 h4Septenary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h4SeptenarySize, normalWeight, null, null, p_2.u(0.25), h4SeptenaryLineHeight, null, null,
                    16646009);
            long h5SeptenarySize = p_2.v(24);
            long h5SeptenaryLineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 h5Septenary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h5SeptenarySize, normalWeight, null, null, p_2.v(0), h5SeptenaryLineHeight, null, null, 16646009);
            long h6SeptenarySize = p_2.v(20);
            long h6SeptenaryLineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 h6Septenary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h6SeptenarySize, mediumWeight, null, null, p_2.u(0.15), h6SeptenaryLineHeight, null, null,
                    16646009);
            long subtitle1SeptenarySize = p_2.v(16);
            long subtitle1SeptenaryLineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 subtitle1Septenary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    subtitle1SeptenarySize, normalWeight, null, null, p_2.u(0.15), subtitle1SeptenaryLineHeight, null,
                    null, 16646009);
            long subtitle2SeptenarySize = p_2.v(14);
            long subtitle2SeptenaryLineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 subtitle2Septenary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    subtitle2SeptenarySize, mediumWeight, null, null, p_2.u(0.1), subtitle2SeptenaryLineHeight, null,
                    null, 16646009);
            long body1SeptenarySize = p_2.v(16);
            long body1SeptenaryLineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 body1Septenary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    body1SeptenarySize, normalWeight, null, null, p_2.u(0.5), body1SeptenaryLineHeight, null, null,
                    16646009);
            long body2SeptenarySize = p_2.v(14);
            long body2SeptenaryLineHeight = p_2.v(20);
            androidx.compose.ui.text.J_2 body2Septenary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    body2SeptenarySize, normalWeight, null, null, p_2.u(0.25), body2SeptenaryLineHeight, null, null,
                    16646009);
            long buttonSeptenarySize = p_2.v(14);
            long buttonSeptenaryLineHeight = p_2.v(16);
            androidx.compose.ui.text.J_2 buttonSeptenary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    buttonSeptenarySize, mediumWeight, null, null, p_2.u(1.25), buttonSeptenaryLineHeight, null, null,
                    16646009);
            long captionSeptenarySize = p_2.v(12);
            long captionSeptenaryLineHeight = p_2.v(16);
            androidx.compose.ui.text.J_2 captionSeptenary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    captionSeptenarySize, normalWeight, null, null, p_2.u(0.4), captionSeptenaryLineHeight, null, null,
                    16646009);
            long overlineSeptenarySize = p_2.v(10);
            long overlineSeptenaryLineHeight = p_2.v(16);
            androidx.compose.ui.text.J_2 overlineSeptenary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    overlineSeptenarySize, normalWeight, null, null, p_2.u(1.5), overlineSeptenaryLineHeight, null,
                    null, 16646009);
            b1_2.a(h1Septenary, defaultFontFamily);
            b1_2.a(h2Septenary, defaultFontFamily);
            b1_2.a(h3Septenary, defaultFontFamily);
            b1_2.a(h4Septenary, defaultFontFamily);
            b1_2.a(h5Septenary, defaultFontFamily);
            b1_2.a(h6Septenary, defaultFontFamily);
            b1_2.a(subtitle1Septenary, defaultFontFamily);
            b1_2.a(subtitle2Septenary, defaultFontFamily);
            b1_2.a(body1Septenary, defaultFontFamily);
            // The body2Septenary result is kept as baseBody2.
            androidx.compose.ui.text.J_2 baseBody2 = b1_2.a(body2Septenary, defaultFontFamily);
            b1_2.a(buttonSeptenary, defaultFontFamily);
            b1_2.a(captionSeptenary, defaultFontFamily);
            b1_2.a(overlineSeptenary, defaultFontFamily);
            long body2StyleSize = p_2.v(16);
            long body2StyleLineHeight = p_2.v(16);
            // body2Style uses size 16 and line height 16. Otherwise it takes the same color,
            // family, weight and mask choices as body1Style.
            androidx.compose.ui.text.J_2 body2Style = androidx.compose.ui.text.J_2.a(baseBody2, titleColor,
                    body2StyleSize, null, null, fontFamily, p_2.v(0), body2StyleLineHeight, null, null, 16645980);
            // Eighth block, with the same thirteen values. Its subtitle1 result becomes the base
            // of subtitle1Style.
            long h1OctonarySize = p_2.v(96);
            long h1OctonaryLineHeight = p_2.v(112);
            androidx.compose.ui.text.J_2 h1Octonary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h1OctonarySize, lightWeight, null, null, p_2.u(-1.5), h1OctonaryLineHeight, null, null, 16646009);
            long h2OctonarySize = p_2.v(60);
            long h2OctonaryLineHeight = p_2.v(72);
            androidx.compose.ui.text.J_2 h2Octonary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h2OctonarySize, lightWeight, null, null, p_2.u(-0.5), h2OctonaryLineHeight, null, null, 16646009);
            long h3OctonarySize = p_2.v(48);
            long h3OctonaryLineHeight = p_2.v(56);
            androidx.compose.ui.text.J_2 h3Octonary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h3OctonarySize, normalWeight, null, null, p_2.v(0), h3OctonaryLineHeight, null, null, 16646009);
            long h4OctonarySize = p_2.v(34);
            long h4OctonaryLineHeight = p_2.v(36);
            androidx.compose.ui.text.J_2 h4Octonary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h4OctonarySize, normalWeight, null, null, p_2.u(0.25), h4OctonaryLineHeight, null, null, 16646009);
            long h5OctonarySize = p_2.v(24);
            long h5OctonaryLineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 h5Octonary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h5OctonarySize, normalWeight, null, null, p_2.v(0), h5OctonaryLineHeight, null, null, 16646009);
            long h6OctonarySize = p_2.v(20);
            long h6OctonaryLineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 h6Octonary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h6OctonarySize, mediumWeight, null, null, p_2.u(0.15), h6OctonaryLineHeight, null, null, 16646009);
            long subtitle1OctonarySize = p_2.v(16);
            long subtitle1OctonaryLineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 subtitle1Octonary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    subtitle1OctonarySize, normalWeight, null, null, p_2.u(0.15), subtitle1OctonaryLineHeight, null,
                    null, 16646009);
            long subtitle2OctonarySize = p_2.v(14);
            long subtitle2OctonaryLineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 subtitle2Octonary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    subtitle2OctonarySize, mediumWeight, null, null, p_2.u(0.1), subtitle2OctonaryLineHeight, null,
                    null, 16646009);
            long body1OctonarySize = p_2.v(16);
            long body1OctonaryLineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 body1Octonary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    body1OctonarySize, normalWeight, null, null, p_2.u(0.5), body1OctonaryLineHeight, null, null,
                    16646009);
            long body2OctonarySize = p_2.v(14);
            long body2OctonaryLineHeight = p_2.v(20);
            androidx.compose.ui.text.J_2 body2Octonary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    body2OctonarySize, normalWeight, null, null, p_2.u(0.25), body2OctonaryLineHeight, null, null,
                    16646009);
            long buttonOctonarySize = p_2.v(14);
            long buttonOctonaryLineHeight = p_2.v(16);
            androidx.compose.ui.text.J_2 buttonOctonary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    buttonOctonarySize, mediumWeight, null, null, p_2.u(1.25), buttonOctonaryLineHeight, null, null,
                    16646009);
            long captionOctonarySize = p_2.v(12);
            long captionOctonaryLineHeight = p_2.v(16);
            androidx.compose.ui.text.J_2 captionOctonary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    captionOctonarySize, normalWeight, null, null, p_2.u(0.4), captionOctonaryLineHeight, null, null,
                    16646009);
            long overlineOctonarySize = p_2.v(10);
            long overlineOctonaryLineHeight = p_2.v(16);
            androidx.compose.ui.text.J_2 overlineOctonary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    overlineOctonarySize, normalWeight, null, null, p_2.u(1.5), overlineOctonaryLineHeight, null, null,
                    16646009);
            b1_2.a(h1Octonary, defaultFontFamily);
            b1_2.a(h2Octonary, defaultFontFamily);
            b1_2.a(h3Octonary, defaultFontFamily);
            b1_2.a(h4Octonary, defaultFontFamily);
            b1_2.a(h5Octonary, defaultFontFamily);
            b1_2.a(h6Octonary, defaultFontFamily);
            // The subtitle1Octonary result is kept as baseSubtitle1.
            androidx.compose.ui.text.J_2 baseSubtitle1 = b1_2.a(subtitle1Octonary, defaultFontFamily);
            b1_2.a(subtitle2Octonary, defaultFontFamily);
            b1_2.a(body1Octonary, defaultFontFamily);
            b1_2.a(body2Octonary, defaultFontFamily);
            b1_2.a(buttonOctonary, defaultFontFamily);
            b1_2.a(captionOctonary, defaultFontFamily);
            b1_2.a(overlineOctonary, defaultFontFamily);
            long subtitle1StyleSize = p_2.v(14);
            long subtitle1StyleLineHeight = p_2.v(14);
            // subtitle1Style does not take titleColor directly. Its color is r_2.b applied to
            // titleColor with 0.7F and 14. Size and line height are 14/14 and weight is null.
            androidx.compose.ui.text.J_2 subtitle1Style = androidx.compose.ui.text.J_2.a(baseSubtitle1,
                    r_2.b(titleColor, 0.7F, 14), subtitle1StyleSize, null, null, fontFamily, p_2.v(0),
                    subtitle1StyleLineHeight, null, null, 16645980);
            // Ninth block, with the same thirteen values. Its subtitle2 result becomes the base of
            // subtitle2Style.
            long h1NonarySize = p_2.v(96);
            long h1NonaryLineHeight = p_2.v(112);
            androidx.compose.ui.text.J_2 h1Nonary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h1NonarySize, lightWeight, null, null, p_2.u(-1.5), h1NonaryLineHeight, null, null, 16646009);
            long h2NonarySize = p_2.v(60);
            long h2NonaryLineHeight = p_2.v(72);
            androidx.compose.ui.text.J_2 h2Nonary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h2NonarySize, lightWeight, null, null, p_2.u(-0.5), h2NonaryLineHeight, null, null, 16646009);
            long h3NonarySize = p_2.v(48);
            long h3NonaryLineHeight = p_2.v(56);
            androidx.compose.ui.text.J_2 h3Nonary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h3NonarySize, normalWeight, null, null, p_2.v(0), h3NonaryLineHeight, null, null, 16646009);
            long h4NonarySize = p_2.v(34);
            long h4NonaryLineHeight = p_2.v(36);
            androidx.compose.ui.text.J_2 h4Nonary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h4NonarySize, normalWeight, null, null, p_2.u(0.25), h4NonaryLineHeight, null, null, 16646009);
            long h5NonarySize = p_2.v(24);
            long h5NonaryLineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 h5Nonary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h5NonarySize, normalWeight, null, null, p_2.v(0), h5NonaryLineHeight, null, null, 16646009);
            long h6NonarySize = p_2.v(20);
            long h6NonaryLineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 h6Nonary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h6NonarySize, mediumWeight, null, null, p_2.u(0.15), h6NonaryLineHeight, null, null, 16646009);
            long subtitle1NonarySize = p_2.v(16);
            long subtitle1NonaryLineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 subtitle1Nonary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    subtitle1NonarySize, normalWeight, null, null, p_2.u(0.15), subtitle1NonaryLineHeight, null, null,
                    16646009);
            long subtitle2NonarySize = p_2.v(14);
            long subtitle2NonaryLineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 subtitle2Nonary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    subtitle2NonarySize, mediumWeight, null, null, p_2.u(0.1), subtitle2NonaryLineHeight, null, null,
                    16646009);
            long body1NonarySize = p_2.v(16);
            long body1NonaryLineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 body1Nonary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    body1NonarySize, normalWeight, null, null, p_2.u(0.5), body1NonaryLineHeight, null, null,
                    16646009);
            long body2NonarySize = p_2.v(14);
            long body2NonaryLineHeight = p_2.v(20);
            androidx.compose.ui.text.J_2 body2Nonary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    body2NonarySize, normalWeight, null, null, p_2.u(0.25), body2NonaryLineHeight, null, null,
                    16646009);
            long buttonNonarySize = p_2.v(14);
            long buttonNonaryLineHeight = p_2.v(16);
            androidx.compose.ui.text.J_2 buttonNonary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    buttonNonarySize, mediumWeight, null, null, p_2.u(1.25), buttonNonaryLineHeight, null, null,
                    16646009);
            long captionNonarySize = p_2.v(12);
            long captionNonaryLineHeight = p_2.v(16);
            androidx.compose.ui.text.J_2 captionNonary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    captionNonarySize, normalWeight, null, null, p_2.u(0.4), captionNonaryLineHeight, null, null,
                    16646009);
            long overlineNonarySize = p_2.v(10);
            long overlineNonaryLineHeight = p_2.v(16);
            androidx.compose.ui.text.J_2 overlineNonary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    overlineNonarySize, normalWeight, null, null, p_2.u(1.5), overlineNonaryLineHeight, null, null,
                    16646009);
            b1_2.a(h1Nonary, defaultFontFamily);
            b1_2.a(h2Nonary, defaultFontFamily);
            b1_2.a(h3Nonary, defaultFontFamily);
            b1_2.a(h4Nonary, defaultFontFamily);
            b1_2.a(h5Nonary, defaultFontFamily);
            b1_2.a(h6Nonary, defaultFontFamily);
            b1_2.a(subtitle1Nonary, defaultFontFamily);
            // The subtitle2Nonary result is kept as baseSubtitle2.
            androidx.compose.ui.text.J_2 baseSubtitle2 = b1_2.a(subtitle2Nonary, defaultFontFamily);
            b1_2.a(body1Nonary, defaultFontFamily);
            b1_2.a(body2Nonary, defaultFontFamily);
            b1_2.a(buttonNonary, defaultFontFamily);
            b1_2.a(captionNonary, defaultFontFamily);
            b1_2.a(overlineNonary, defaultFontFamily);
            long subtitle2StyleSize = p_2.v(12);
            long subtitle2StyleLineHeight = p_2.v(12);
            // subtitle2Style uses the same color expression as subtitle1Style, so the two
            // subtitles match in color and differ in size: 14 for subtitle1 and 12 here.
            androidx.compose.ui.text.J_2 subtitle2Style = androidx.compose.ui.text.J_2.a(baseSubtitle2,
                    r_2.b(titleColor, 0.7F, 14), subtitle2StyleSize, null, null, fontFamily, p_2.v(0),
                    subtitle2StyleLineHeight, null, null, 16645980);
            // Tenth block, with the same thirteen values. Its caption result becomes the base of
            // captionStyle.
            long h1DenarySize = p_2.v(96);
            long h1DenaryLineHeight = p_2.v(112);
            androidx.compose.ui.text.J_2 h1Denary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h1DenarySize, lightWeight, null, null, p_2.u(-1.5), h1DenaryLineHeight, null, null, 16646009);
            long h2DenarySize = p_2.v(60);
            long h2DenaryLineHeight = p_2.v(72);
            androidx.compose.ui.text.J_2 h2Denary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h2DenarySize, lightWeight, null, null, p_2.u(-0.5), h2DenaryLineHeight, null, null, 16646009);
            long h3DenarySize = p_2.v(48);
            long h3DenaryLineHeight = p_2.v(56);
            androidx.compose.ui.text.J_2 h3Denary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h3DenarySize, normalWeight, null, null, p_2.v(0), h3DenaryLineHeight, null, null, 16646009);
            long h4DenarySize = p_2.v(34);
            long h4DenaryLineHeight = p_2.v(36);
            androidx.compose.ui.text.J_2 h4Denary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h4DenarySize, normalWeight, null, null, p_2.u(0.25), h4DenaryLineHeight, null, null, 16646009);
            long h5DenarySize = p_2.v(24);
            long h5DenaryLineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 h5Denary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h5DenarySize, normalWeight, null, null, p_2.v(0), h5DenaryLineHeight, null, null, 16646009);
            long h6DenarySize = p_2.v(20);
            long h6DenaryLineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 h6Denary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    h6DenarySize, mediumWeight, null, null, p_2.u(0.15), h6DenaryLineHeight, null, null, 16646009);
            long subtitle1DenarySize = p_2.v(16);
            long subtitle1DenaryLineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 subtitle1Denary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    subtitle1DenarySize, normalWeight, null, null, p_2.u(0.15), subtitle1DenaryLineHeight, null, null,
                    16646009);
            long subtitle2DenarySize = p_2.v(14);
            long subtitle2DenaryLineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 subtitle2Denary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    subtitle2DenarySize, mediumWeight, null, null, p_2.u(0.1), subtitle2DenaryLineHeight, null, null,
                    16646009);
            long body1DenarySize = p_2.v(16);
            long body1DenaryLineHeight = p_2.v(24);
            androidx.compose.ui.text.J_2 body1Denary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    body1DenarySize, normalWeight, null, null, p_2.u(0.5), body1DenaryLineHeight, null, null,
                    16646009);
            long body2DenarySize = p_2.v(14);
            long body2DenaryLineHeight = p_2.v(20);
            androidx.compose.ui.text.J_2 body2Denary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    body2DenarySize, normalWeight, null, null, p_2.u(0.25), body2DenaryLineHeight, null, null,
                    16646009);
            long buttonDenarySize = p_2.v(14);
            long buttonDenaryLineHeight = p_2.v(16);
            androidx.compose.ui.text.J_2 buttonDenary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    buttonDenarySize, mediumWeight, null, null, p_2.u(1.25), buttonDenaryLineHeight, null, null,
                    16646009);
            long captionDenarySize = p_2.v(12);
            long captionDenaryLineHeight = p_2.v(16);
            androidx.compose.ui.text.J_2 captionDenary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    captionDenarySize, normalWeight, null, null, p_2.u(0.4), captionDenaryLineHeight, null, null,
                    16646009);
            long overlineDenarySize = p_2.v(10);
            long overlineDenaryLineHeight = p_2.v(16);
            androidx.compose.ui.text.J_2 overlineDenary = androidx.compose.ui.text.J_2.a(defaultTextStyle, 0L,
                    overlineDenarySize, normalWeight, null, null, p_2.u(1.5), overlineDenaryLineHeight, null, null,
                    16646009);
            b1_2.a(h1Denary, defaultFontFamily);
            b1_2.a(h2Denary, defaultFontFamily);
            b1_2.a(h3Denary, defaultFontFamily);
            b1_2.a(h4Denary, defaultFontFamily);
            b1_2.a(h5Denary, defaultFontFamily);
            b1_2.a(h6Denary, defaultFontFamily);
            b1_2.a(subtitle1Denary, defaultFontFamily);
            b1_2.a(subtitle2Denary, defaultFontFamily);
            b1_2.a(body1Denary, defaultFontFamily);
            b1_2.a(body2Denary, defaultFontFamily);
            b1_2.a(buttonDenary, defaultFontFamily);
            // The captionDenary result is kept as baseCaption.
            androidx.compose.ui.text.J_2 baseCaption = b1_2.a(captionDenary, defaultFontFamily);
            b1_2.a(overlineDenary, defaultFontFamily);
            // captionStyle takes its color from com.bumptech.glide.d_2.j with
            // R.color.colorPrimary, so neither usePaletteColors nor titleColor affects it. It uses
            // size 12, line height 0L, null weight, the AppFonts family and the mask 16777052.
            androidx.compose.ui.text.J_2 captionStyle = androidx.compose.ui.text.J_2.a(baseCaption,
                    com.bumptech.glide.d_2.j($composer, R.color.colorPrimary), p_2.v(12), null, null, fontFamily,
                    p_2.v(0), 0L, null, null, 16777052);
            // The arguments are positional: h1 to h5 titles, subtitle1, subtitle2, body1, body2,
            // caption, then 10305. Swapping two of them puts each style in the other's slot.
            a1_2 appTypography = new a1_2(h1Title, h2Title, h3Title, h4Title, h5Title, subtitle1Style, subtitle2Style,
                    body1Style, body2Style, captionStyle, 10305);
            // The shape value is the same for both themes and on every call: x0.g_2.a(14) with 5.
            P0_2 shapeOverride = new P0_2(x0.g_2.a(14), 5);
            // The first provider comes from ThemeProviders.phase applied to ThemeProviders.scope.
            // It does not depend on darkTheme or usePaletteColors.
            providers[0] = ThemeProviders.phase.a(ThemeProviders.scope);
            // The second provider is built from customAppColors rather than palette, so it holds
            // the colors chosen above, whether they came from the palette or from c_2.h.
            providers[1] = localThemeColors.a(customAppColors);
            // ThemeContent bundles customAppColors, appTypography, shapeOverride and the caller's
            // content. N0.e_2.e wraps it with key 2048221758, and the result is passed with both
            // providers and 56 to F0.b_2.b. content is never called directly in this method.
            F0.b_2.b(providers,
                    N0.e_2.e(2048221758, new ThemeContent(customAppColors, appTypography, shapeOverride, content),
                            $composer),
                    $composer, 56);
        }
        // This runs on both paths: after the skip through N() and after a full build.
        q0_2 endRestartGroup = $composer.r();
        // When r() returns null, no ThemeUpdate is created and nothing is stored.
        if (endRestartGroup != null) {
            // The ThemeUpdate holds darkTheme as it stands at this point, together with the
            // original content and changed. On the full path, darkTheme is the value from I4.k_2.t
            // unless the bit-0 case kept the caller's argument.
            endRestartGroup.d = new ThemeUpdate(darkTheme, content, changed);
        }
    }
}
