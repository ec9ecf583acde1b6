package app.zallevik

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.FilterBottomSheetBinding

// The named views of the filter sheet (filter_bottom_sheet.xml, bound by FragmentZalleVikBindingFactory),
// by their slot: divider, eventsAmount, eventsRecycler, filterPresets, peekContent, title.

/** The list of the events on the sheet. */
val FilterBottomSheetBinding.eventsRecycler: RecyclerView get() = fifthView as RecyclerView

/** The part of the sheet shown while it is collapsed. */
val FilterBottomSheetBinding.peekContent: View get() = seventhView
