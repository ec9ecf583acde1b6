package util

import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import com.google.android.material.color.MaterialColors

/** Colours that the theme of a view's context gives to a theme attribute. */
object CoroutineAwaiter {

    /** The colour of [attr] in the theme of [view]'s context. */
    @JvmStatic
    @ColorInt
    fun resolveColor(@AttrRes attr: Int, view: View): Int = MaterialColors.getColor(view, attr)

    /** The colour of [attr] in the theme of [view]'s context, as a single-colour state list. */
    @JvmStatic
    fun resolveColorStateList(@AttrRes attr: Int, view: View): ColorStateList =
        ColorStateList.valueOf(resolveColor(attr, view))
}
