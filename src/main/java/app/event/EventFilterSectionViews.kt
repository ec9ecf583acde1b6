package app.event

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ScreenSectionBinding
import app.binding.SliderFilterBinding

/*
 * The event filter sections' views under the names the holders and listeners give them, read
 * from the slots of the shared bindings that hold them (see EventFilterAdapter.onCreateViewHolder).
 */

/** Sport section (variant 6, see app.dispatch.ScreenSectionBinding): the list of sport rows. */
val ScreenSectionBinding.sportRecycler: RecyclerView get() = view as RecyclerView

/** Distance section (variant 6): the text showing the selected range. */
val SliderFilterBinding.valueTextView: TextView get() = thirdView as TextView
