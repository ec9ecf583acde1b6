package extensions

import android.content.res.ColorStateList
import com.google.android.material.navigation.NavigationBarView

/** Tints the item icons and labels: [checkedColor] for the selected item, [uncheckedColor] for the rest. */
fun NavigationBarView.setItemTint(checkedColor: Int, uncheckedColor: Int) {
    val colors = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked)),
        intArrayOf(checkedColor, uncheckedColor),
    )
    itemIconTintList = colors
    itemTextColor = colors
}
