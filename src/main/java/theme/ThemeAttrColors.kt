package theme

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.AttrRes
import com.google.android.material.color.MaterialColors

/** Colours of theme attributes, with a fallback where the theme does not define the attribute. */
object ThemeColors {
    fun getColorFromAttr(context: Context, @AttrRes attr: Int, default: Int): Int = MaterialColors.getColor(context, attr, default)

    fun getColorStateListFromAttr(context: Context, @AttrRes attr: Int, default: ColorStateList): ColorStateList =
        MaterialColors.getColorOrNull(context, attr)?.let { ColorStateList.valueOf(it) } ?: default
}
