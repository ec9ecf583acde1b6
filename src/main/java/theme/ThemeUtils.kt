package theme

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import com.google.android.material.color.MaterialColors

/** Colours that a context's theme gives to theme attributes. */
object ThemeUtils {

    /** The colour of [attr] in [context]'s theme; throws when the theme does not define it. */
    @JvmStatic
    @ColorInt
    fun getColorFromAttr(context: Context, @AttrRes attr: Int): Int =
        MaterialColors.getColor(context, attr, "ThemeUtils")
}
