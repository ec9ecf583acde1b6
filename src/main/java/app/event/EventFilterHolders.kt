package app.event

import androidx.core.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.DateRangeBinding
import app.binding.ScreenSectionBinding
import app.binding.SliderFilterBinding
import app.dispatch.DateRangeAdapter
import app.dispatch.FilterActionHandler
import app.dispatch.SportFilterAdapter
import app.ui.binding.StartNumberBinding
import app.ui.binding.SwitchPairBinding
import com.google.android.material.datepicker.MaterialDatePicker
import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.Sport

/*
 * The section holders of the event filter sheet (EventFilterAdapter). Each holds its binding and
 * the FilterActionHandler that writes its field of the filter.
 */

/** Sport section: a header that expands a list of sport rows. */
class SportViewHolder(
    val binding: ScreenSectionBinding,
    val sports: List<Sport>,
    val onExpanded: FilterActionHandler,
    val callback: FilterActionHandler,
) : RecyclerView.ViewHolder(binding.root) {
    val adapter = SportFilterAdapter(callback)

    init {
        binding.sportRecycler.layoutManager = LinearLayoutManager(binding.root.context)
        binding.sportRecycler.adapter = adapter
    }
}

/** Date section: quarter presets of the current year and a custom range in a date picker. */
class DateRangeViewHolder(
    val binding: DateRangeBinding,
    val callback: FilterActionHandler,
    val onExpanded: FilterActionHandler,
    adapterCallback: FilterActionHandler,
) : RecyclerView.ViewHolder(binding.root) {
    val adapter = DateRangeAdapter(adapterCallback)

    init {
        binding.rangeRecycler.layoutManager = LinearLayoutManager(binding.root.context)
        binding.rangeRecycler.adapter = adapter
    }

    /**
     * A range picker preselected with start and end (when both are set). A confirmed selection
     * is handed to the range adapter's listener as a DateRange (see DateRangePickedListener).
     */
    fun picker(start: ZonedDateTime?, end: ZonedDateTime?): MaterialDatePicker<Pair<Long, Long>> {
        val builder = MaterialDatePicker.Builder.dateRangePicker()
        if (start != null && end != null) {
            builder.setSelection(Pair(start.toInstant().toEpochMilli(), end.toInstant().toEpochMilli()))
        }
        return builder.build().apply {
            addOnPositiveButtonClickListener(DateRangePickedListener(adapter.listener))
        }
    }
}

/** Country section: a text field with a search icon, or a clear icon once a country is set. */
class CountryViewHolder(
    val binding: StartNumberBinding,
    val callback: FilterActionHandler,
) : RecyclerView.ViewHolder(binding.root)

/** Distance section: a range slider of 1 to 200 km. */
class DistanceViewHolder(
    val binding: SliderFilterBinding,
    val callback: FilterActionHandler,
) : RecyclerView.ViewHolder(binding.root)

/** Race state section: the "finished races only" switch. */
class StateViewHolder(
    val binding: SwitchPairBinding,
    val callback: FilterActionHandler,
) : RecyclerView.ViewHolder(binding.root)
