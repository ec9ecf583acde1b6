package app.zallevik

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.FilterBottomSheetBinding

// More named views of the filter sheet, by their slot (see FilterBottomSheetViews.kt).

/** The preset chips of the sheet. */
val FilterBottomSheetBinding.filterPresets: RecyclerView get() = sixthView as RecyclerView

/** The title of the sheet. */
val FilterBottomSheetBinding.title: View get() = eighthView
