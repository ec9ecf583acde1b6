package app.zallevik

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.FilterBottomSheetBinding

// More named views of the filter sheet, by their slot (see FilterBottomSheetViews.kt).

/** The preset chips of the sheet. */
val FilterBottomSheetBinding.filterPresets: RecyclerView get() = sixthView as RecyclerView

/** The title of the sheet. */
val FilterBottomSheetBinding.title: View get() = eighthView

/** The number of events found, below the title. */
val FilterBottomSheetBinding.eventsAmount: TextView get() = fourthView as TextView
