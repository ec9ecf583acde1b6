package app.dispatch

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ScreenSectionBinding
import app.ui.binding.StartNumberBinding
import app.ui.binding.SwitchPairBinding
import com.google.android.material.switchmaterial.SwitchMaterial
import nu.veldezo.event_core.components.SwitchItem

/*
 * The event filter sections' views under the names EventFilterAdapter gives them, read from the
 * slots of the shared bindings that hold them.
 */

/**
 * The sport section's binding (item_event_filter_sport): the plus/minus icon, the header and the
 * sport list go to view4, view2 and view; the root is kept once, as view3. The caller's number (4)
 * is its index in the merged binding it was written against; in ScreenSectionBinding 4 is a chat
 * view, so the section is stored as variant 6, whose root is a LinearLayout like this layout's.
 */
@Suppress("UNUSED_PARAMETER")
fun ScreenSectionBinding(
    root: ViewGroup,
    plusMinusIcon: View,
    layout: View,
    sportHeader: View,
    sportRecycler: View,
    variant: Int,
): ScreenSectionBinding = ScreenSectionBinding(root, plusMinusIcon, sportHeader, sportRecycler, 6)

/** Sport section (variant 6): the expand/collapse icon. */
val ScreenSectionBinding.plusMinusIcon: ImageView get() = view4 as ImageView

/** Sport section (variant 6): the header that expands the list. */
val ScreenSectionBinding.sportHeader: LinearLayout get() = view2 as LinearLayout

/** Sport section (variant 6): the list of sport rows. */
val ScreenSectionBinding.sportRecycler: RecyclerView get() = view as RecyclerView

/** A SwitchItem's own binding (variant 18): its switch. */
val ScreenSectionBinding.switchMaterial: SwitchMaterial get() = view as SwitchMaterial

/** Country section (variant 1): the country text field. */
val StartNumberBinding.editText: EditText get() = iconContainer as EditText

/** Country section (variant 1): the search icon. */
val StartNumberBinding.iconImageView: ImageView get() = description as ImageView

/** Country section (variant 1): the clear icon. */
val StartNumberBinding.clearIconImageView: ImageView get() = statusIcon

/** Race state section: the switch row, the layout's root. */
val SwitchPairBinding.switchItem: SwitchItem get() = firstSwitch
