package main

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes

/**
 * One candidate item of the main bottom navigation. The id is also the navigation destination the
 * item opens; only enabled items are added to the menu.
 */
data class BottomItem(
    @IdRes val id: Int,
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    val enabled: Boolean
)
