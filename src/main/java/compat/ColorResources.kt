/*
 * Looks up a colour state list by resource id through ContextCompat, which handles differences
 * between Android versions.
 */
package compat

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Colour resources of a context. */
object ColorResources {
    fun getColorStateList(context: Context, @ColorRes id: Int): ColorStateList? = ContextCompat.getColorStateList(context, id)
}
