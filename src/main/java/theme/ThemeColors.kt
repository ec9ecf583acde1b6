package theme

import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/** The colour of [attr] in the theme of [view]'s context. */
@ColorInt
fun resolveThemeColor(@AttrRes attr: Int, view: View): Int = ThemeUtils.getColorFromAttr(view.context, attr)
