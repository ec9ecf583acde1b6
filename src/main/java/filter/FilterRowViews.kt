package filter

import android.view.View
import android.widget.TextView
import app.binding.ScreenSectionBinding
import app.event.ActiveEvent
import app.theme.ThemeColors
import app.ui.binding.InputRowBinding
import app.ui.binding.SwitchPairBinding
import com.google.android.material.color.MaterialColors
import nu.veldezo.event_core.components.FilterButton
import nu.veldezo.event_core.components.SwitchItem

// The views of the shared bindings under the names FilterAdapter reads them by, in the order its
// onCreateViewHolder passes them.

/** Button row (variant 7): the button, the title container and the title. */
val ScreenSectionBinding.actionView: View get() = view4
val ScreenSectionBinding.containerView: View get() = view2
val ScreenSectionBinding.titleView: View get() = view

/** A SwitchItem's own binding (variant 18): its switch. */
val ScreenSectionBinding.switchView: View get() = view

/** Date and text picker rows: built as (root, clear icon, field, icon, title container, title). */
val InputRowBinding.clearIconImageView get() = iconImage
val InputRowBinding.editText get() = inputText
val InputRowBinding.iconImageView get() = clearIcon
val InputRowBinding.titleContainer get() = actionLayout
val InputRowBinding.titleTextView get() = hintText

/** Toggle row: the SwitchItem that is also its root. */
val SwitchPairBinding.switchItem: SwitchItem get() = firstSwitch

/** The thumb colour of a slider with a value: the event's accent colour. */
fun ActiveEvent.getHighlightColor(): Int = getAccentColor()

/** The colour of theme attribute [attr] as seen from [view]. */
fun ThemeColors.Companion.resolve(attr: Int, view: View): Int = MaterialColors.getColor(view, attr)

var FilterButton.text: String?
    get() = (binding.view2 as TextView).text?.toString()
    set(value) = setText(value)

fun FilterButton.setChecked(value: Boolean) {
    checked = value
}

var SwitchItem.title: String?
    get() = (binding.view2 as TextView).text?.toString()
    set(value) = setTitle(value)
