package com.garnoro.close.ui.chat.detail.view

import android.content.res.ColorStateList
import android.view.View
import model.Show
import styling.ViewStyler

/** Tints the view's background with the show's background colour; a show without one leaves it. */
fun ViewStyler.applyBackgroundColor(view: View, show: Show) {
    show.backgroundColor?.let { view.backgroundTintList = ColorStateList.valueOf(it) }
}
