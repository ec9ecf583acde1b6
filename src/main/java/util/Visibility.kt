package util

import android.view.View
import extensions.hide
import extensions.show

/** Hides this view and frees its space. */
fun View.gone() = hide()

/** Shows this view. */
fun View.visible() = show()
