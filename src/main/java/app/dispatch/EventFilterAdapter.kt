/*
 * Drives the event filter sheet's RecyclerView: each EventFilterItem becomes one row whose view
 * type is its key's ordinal, so onCreateViewHolder picks a layout per key and onBindViewHolder
 * fills it from the item's value. New lists arrive through submitList and are diffed with
 * DIFF_CALLBACK. Whether a section is open depends on expandedKeys together with the item's own
 * value, and the sport and date rows also share the onExpanded handler. Listeners are rebuilt on
 * every bind, and the sport and date rows push their options into nested adapters through
 * DiffUtil.
 */
package app.dispatch

import android.content.res.ColorStateList
import extensions.afterTextChanged
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.DateRangeBinding
import app.binding.SliderFilterBinding
import app.event.CountryClickListener
import app.event.CountryViewHolder
import app.event.DateRangeViewHolder
import app.event.DistanceChangeListener
import app.event.DistanceSliderTouchListener
import app.event.DistanceViewHolder
import app.event.ItemTextWatcher
import app.event.SectionClickListener
import app.event.SettingsSwitchListener
import app.event.SportViewHolder
import app.event.StateViewHolder
import app.format.DateTextTransform
import app.ui.binding.StartNumberBinding
import app.ui.binding.SwitchPairBinding
import app.binding.ScreenSectionBinding
import filters.EventFilter
import androidx.viewbinding.ViewBindings
import app.widget.ClearDateClickListener
import java.time.LocalDate
import java.time.ZoneOffset
import app.locale.model.Country
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.SwitchItem
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.feature.events_filter_map.filter.DateRange
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterKey
import com.google.android.material.color.MaterialColors
import com.google.android.material.slider.RangeSlider

/**
 * supportedSports is passed to every SportViewHolder this adapter creates; the other two
 * constructor values are kept as public properties.
 */
class EventFilterAdapter(
    val fragmentManager: FragmentManager,
    val supportedSports: List<Sport>,
    val filterListener: EventFilterCallback,
) : ListAdapter<
        EventFilterItem<*>,
        RecyclerView.ViewHolder
        >(
    DIFF_CALLBACK
) {
    // Always true in this class; EventFilterCallback reads it when building rows, so making it
    // false would leave out the COUNTRY row and its view type.
    val countryEnabled: Boolean = true

    // EventFilterCallback sets it right before submitting a new list; until the first render it is
    // a default EventFilter.
    var filter: EventFilter = EventFilter()

    /**
     * The currently expanded items
     * onBindViewHolder should rely on this list to determine if an item should be expanded or not
     */
    val expandedKeys = arrayListOf<EventFilterKey>()

    /**
     * Handed to the expandable sections, called when one of them gets expanded
     */
    val onExpanded = FilterActionHandler(this, 6)

    // Row types are EventFilterKey ordinals, so RecyclerView keeps a separate holder pool per key,
    // and onCreateViewHolder switches on the same ordinals, which keeps the two in step even if
    // the enum is reordered.
    override fun getItemViewType(position: Int): Int {
        return getItem(position).key.ordinal
    }

    // Each cast below is unchecked; it holds because onCreateViewHolder creates each holder type
    // only for the key whose ordinal is its view type, so a holder is only bound to an item of its
    // own key.
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val item = getItem(position)

        when (holder) {
            // region Sport
            is SportViewHolder -> {
                item as EventFilterItem<List<Sport>>
                val value = item.value
                // A section opens when the user expanded it or when it already has a value, so a
                // non-null list, even an empty one, keeps it open whatever expandedKeys says.
                val isExpanded = item.key in expandedKeys || value != null
                with(holder.binding) {
                    sportRecycler.visibility = if (isExpanded) View.VISIBLE else View.GONE
                    plusMinusIcon.setImageResource(
                        if (isExpanded) R.drawable.ic_minus_small else R.drawable.ic_plus_small
                    )

                    // A new click handler is built on every bind around the current item, so a
                    // recycled header doesn't keep a listener for stale data.
                    sportHeader.setOnClickListener(SectionClickListener(2, holder, item))
                }

                val selected = value ?: emptyList()
                // One row per sport from the holder's list, minus Sport.UNKNOWN, ticked if it is
                // in the current selection; with a null value every row is unticked.
                val items = holder
                    .sports
                    .filterNot { it == Sport.UNKNOWN }
                    .map { sport ->
                        SportItem(sport, selected.contains(sport))
                    }
                holder.adapter.apply {
                    // The diff is calculated before the nested list is replaced, and the updates
                    // are dispatched only after the replacement, so the nested adapter's
                    // notifications match its new contents.
                    val diff = DiffUtil.calculateDiff(FilterDiffCallback(this, items, 1))
                    this.items.clear()
                    this.items.addAll(items)
                    diff.dispatchUpdatesTo(this)
                }
            }
            // endregion

            // region Date
            is DateRangeViewHolder -> {
                item as EventFilterItem<DateRange>
                val value = item.value
                val selectedDateRange: DateRange? = value
                val isPreset = selectedDateRange?.isPreset ?: false

                // Same open rule as the sport row: a stored range, preset or custom, keeps the
                // section open.
                val isExpanded = item.key in expandedKeys || value != null
                with(holder.binding) {
                    dateContent.visibility = if (isExpanded) View.VISIBLE else View.GONE
                    plusMinusIcon.setImageResource(
                        if (isExpanded) R.drawable.ic_minus_small else R.drawable.ic_plus_small
                    )

                    dateHeader.setOnClickListener(SectionClickListener(0, holder, item))
                }

                // A preset selection, like a missing range, gives the custom picker no dates to
                // start from; a custom range hands over its start and end, either of which may be
                // null.
                val picker = if (isPreset) {
                    holder.picker(null, null)
                } else {
                    holder.picker(
                        selectedDateRange?.start,
                        selectedDateRange?.end
                    )
                }

                /**
                 * Quick range options for the current year
                 */
                val startOfYear = LocalDate.now()
                    .withMonth(1)
                    .withDayOfMonth(1)
                    .atStartOfDay(ZoneOffset.UTC)
                // Four quarter ranges of the current year, each ending one second before the next
                // starts: the first runs from 1 Jan 00:00:00 UTC to 31 Mar 23:59:59 UTC and the
                // last from 1 Oct to 31 Dec 23:59:59, reached through plusYears(1).withMonth(1)
                // minus one second. The year comes from LocalDate.now() in the device's default
                // zone before the start is pinned to UTC.
                val monthRanges = listOf(
                    DateRange(
                        startOfYear,
                        startOfYear
                            .withMonth(4)
                            .minusSeconds(1),
                        true,
                    ),
                    DateRange(
                        startOfYear
                            .withMonth(4),
                        startOfYear
                            .withMonth(7)
                            .minusSeconds(1),
                        true,
                    ),
                    DateRange(
                        startOfYear
                            .withMonth(7),
                        startOfYear
                            .withMonth(10)
                            .minusSeconds(1),
                        true,
                    ),
                    DateRange(
                        startOfYear
                            .withMonth(10),
                        startOfYear
                            .plusYears(1)
                            .withMonth(1)
                            .minusSeconds(1),
                        true,
                    )
                )

                holder.adapter.apply {
                    // selectedRange is set before the diff and dispatch, so rows rebound by the
                    // dispatched updates read the current selection.
                    this.selectedRange = selectedDateRange
                    val diff = DiffUtil.calculateDiff(FilterDiffCallback(this, monthRanges, 0))
                    this.ranges.clear()
                    this.ranges.addAll(monthRanges)
                    diff.dispatchUpdatesTo(this)
                }

                // Show a date picker
                holder.binding.customRangeContainer.setOnClickListener(SectionClickListener(1, holder, picker))

                val clearIcon = holder.binding.clearIconImageView
                val calendarIcon = holder.binding.iconImageView
                val dateText = holder.binding.dateText

                // For a custom range, or none, the button text shows the chosen dates; a preset is
                // instead passed to the quarter list through selectedRange, so the button keeps
                // its placeholder.
                if (!isPreset) {
                    // Show the selected dates in the button text
                    with(dateText) {
                        // Joins whichever of start and end are non-null with the localized till
                        // string between them, each formatted by DateTextTransform(1): a range
                        // with only a start shows a single date, and no range at all shows the
                        // placeholder.
                        text = selectedDateRange?.let {
                            listOfNotNull(
                                it.start,
                                it.end
                            ).joinToString(
                                " " + context.getString(R.string.date_range_till) + " ",
                                transform = DateTextTransform(1)
                            )
                        }
                            ?: context.getString(R.string.event_filter_date_range_custom_range_placeholder)

                        removeTextChangedListener(ItemTextWatcher(0, holder))
                        addTextChangedListener(ItemTextWatcher(0, holder))
                    }
                    // The calendar icon goes INVISIBLE rather than GONE, so it keeps its layout
                    // space while the clear icon is showing.
                    calendarIcon.visibility = if (value != null) View.INVISIBLE else View.VISIBLE

                    // Show a clear button when a filter is applied
                    clearIcon.apply {
                        // The tint comes from the theme's colorPrimary, resolved through this
                        // view's context.
                        imageTintList = ColorStateList.valueOf(MaterialColors.getColor(this, R.attr.colorPrimary))
                        setOnClickListener(ClearDateClickListener(1, holder))

                        visibility = if (value != null) View.VISIBLE else View.GONE
                    }
                } else {
                    // A preset leaves the button on its placeholder, with the calendar icon
                    // visible and no clear icon.
                    dateText.setText(R.string.event_filter_date_range_custom_range_placeholder)
                    calendarIcon.visibility = View.VISIBLE
                    clearIcon.visibility = View.GONE
                }
            }
            // endregion

            // region Country
            is CountryViewHolder -> {
                item as EventFilterItem<Country>
                val binding = holder.binding
                // The field's click listener is replaced on every bind; CountryClickListener code
                // 0 is used here and code 1 for the clear icon below.
                binding.editText.setOnClickListener(CountryClickListener(holder, 0))

                val value = item.value
                with(binding.editText) {
                    // Shows the country's display name, or an empty field when no country is
                    // selected.
                    setText(value?.displayName() ?: "")
                    afterTextChanged(this, TextChangeHandler(3, holder))
                }

                // The plain icon shows only while no country is set and the clear icon only while
                // one is, so the two never appear together.
                binding.iconImageView.visibility = if (value == null) View.VISIBLE else View.GONE

                with(binding.clearIconImageView) {
                    // Show a clear button when a filter is applied
                    imageTintList = ColorStateList.valueOf(MaterialColors.getColor(this, R.attr.colorPrimary))
                    setOnClickListener(CountryClickListener(holder, 1))
                    visibility = if (value != null) View.VISIBLE else View.GONE
                }
            }
            // endregion

            // region Distance
            is DistanceViewHolder -> {
                item as EventFilterItem<List<Int>>
                holder.binding.slider.apply {
                    // Removes listeners left from an earlier bind of this recycled holder, so
                    // after this bind exactly one change listener and one touch listener are
                    // attached.
                    clearOnChangeListeners()
                    clearOnSliderTouchListeners()

                    val distances = item.value
                    // The thumbs take colorPrimary only when at least one distance is stored; a
                    // null or empty list uses colorOnBackground.
                    thumbTintList = ColorStateList.valueOf(
                        if (distances != null && !distances.isEmpty()) {
                            MaterialColors.getColor(this, R.attr.colorPrimary)
                        } else {
                            MaterialColors.getColor(this, R.attr.colorOnBackground)
                        }
                    )

                    // The 1 to 200 range is set before values, since the slider checks the values
                    // against it.
                    valueFrom = 1.0f
                    valueTo = 200.0f

                    addOnChangeListener(DistanceChangeListener(holder, this))
                    addOnSliderTouchListener(DistanceSliderTouchListener(holder))

                    // A missing or empty list falls back to the full range: the first element or
                    // 1, and the last element or 200; a single-element list gives two equal ends.
                    val minValue = distances?.firstOrNull()?.toFloat() ?: valueFrom
                    val maxValue = distances?.lastOrNull()?.toFloat() ?: valueTo

                    // Lower thumb: the first value if it is in range and not above the last; for a
                    // reversed pair such as [50, 10] it becomes max(1, 10 - 5) = 5, and anything
                    // else, like [0, 300], drops to 1.
                    val lowerBound = if (valueFrom <= minValue && minValue <= maxValue) {
                        minValue
                    } else if (maxValue <= minValue && minValue <= valueTo) {
                        maxOf(valueFrom, maxValue - 5)
                    } else {
                        valueFrom
                    }

                    // Upper thumb mirrors it: [10, 50] gives 50, the reversed [50, 10] gives
                    // min(200, 50 + 5) = 55, so that pair shows as 5 to 55, and [0, 300] rises to
                    // 200.
                    val upperBound = if (minValue <= maxValue && maxValue <= valueTo) {
                        maxValue
                    } else if (valueFrom <= maxValue && maxValue <= minValue) {
                        minOf(valueTo, minValue + 5)
                    } else {
                        valueTo
                    }
                    values = listOf(lowerBound, upperBound)
                }
            }
            // endregion

            // region Race state
            is StateViewHolder -> {
                item as EventFilterItem<List<RaceState>>
                val states = item.value
                // The switch is on only when the stored states are exactly one entry,
                // RaceState.AFTER; null, an empty list, or any other combination leaves it off.
                val isActive = states != null && states.size == 1 && states.contains(RaceState.AFTER)

                holder.binding.switchItem.apply {
                    // The listener is detached while the inner switch's checked state is written
                    // and is reattached afterwards, so the new listener is in place only after the
                    // bound state is set.
                    setOnCheckedChangeListener(null)
                    binding.switchMaterial.isChecked = isActive
                    setOnCheckedChangeListener(SettingsSwitchListener(0, holder))
                }
            }
            // endregion
        }
    }

    // attachToRoot is false because RecyclerView adds the row itself. A failed lookup throws
    // rather than returning a half-built holder, and roots are cast to LinearLayout, or SwitchItem
    // for STATE, so a different root type fails with ClassCastException.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Each layout is inflated and its views looked up; the first missing view is reported by its id
        when (viewType) {
            // The sport holder gets the shared onExpanded handler besides its own handler with
            // code 0, plus supportedSports as its option source.
            EventFilterKey.SPORT.ordinal -> {
                val callback = FilterActionHandler(this, 0)
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_event_filter_sport, parent, false)
                var missingId = R.id.plusMinusIcon
                val plusMinusIcon = ViewBindings.findChildViewById<View>(view, R.id.plusMinusIcon) as ImageView?
                if (plusMinusIcon != null) {
                    val root = view as LinearLayout
                    missingId = R.id.sportHeader
                    val sportHeader = ViewBindings.findChildViewById<View>(view, R.id.sportHeader) as LinearLayout?
                    if (sportHeader != null) {
                        missingId = R.id.sportRecycler
                        val sportRecycler = ViewBindings.findChildViewById<View>(view, R.id.sportRecycler) as RecyclerView?
                        if (sportRecycler != null) {
                            val binding = ScreenSectionBinding(root, plusMinusIcon, root, sportHeader, sportRecycler, 4)
                            return SportViewHolder(binding, supportedSports, onExpanded, callback)
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
                )
            }
            EventFilterKey.COUNTRY.ordinal -> {
                val callback = FilterActionHandler(this, 1)
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_event_filter_country, parent, false)
                var missingId = R.id.clear_icon_image_view
                val clearIcon = ViewBindings.findChildViewById<View>(view, R.id.clear_icon_image_view) as ImageView?
                if (clearIcon != null) {
                    missingId = R.id.countryHeader
                    // countryHeader is required, but only its presence is checked; it isn't passed
                    // to the binding.
                    if (ViewBindings.findChildViewById<View>(view, R.id.countryHeader) as LinearLayout? != null) {
                        missingId = R.id.editText
                        val editText = ViewBindings.findChildViewById<View>(view, R.id.editText) as EditText?
                        if (editText != null) {
                            missingId = R.id.iconImageView
                            val iconImageView = ViewBindings.findChildViewById<View>(view, R.id.iconImageView) as ImageView?
                            if (iconImageView != null) {
                                missingId = R.id.inputContainer
                                val inputContainer = ViewBindings.findChildViewById<View>(view, R.id.inputContainer) as RelativeLayout?
                                if (inputContainer != null) {
                                    val root = view as LinearLayout
                                    val binding = StartNumberBinding(root, clearIcon, editText, iconImageView, inputContainer, root)
                                    return CountryViewHolder(binding, callback)
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
                )
            }
            EventFilterKey.DISTANCE.ordinal -> {
                val callback = FilterActionHandler(this, 2)
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_event_filter_distance, parent, false)
                var missingId = R.id.distanceHeader
                // distanceHeader is likewise only checked for presence before the slider and value
                // text are looked up.
                if (ViewBindings.findChildViewById<View>(view, R.id.distanceHeader) as LinearLayout? != null) {
                    val root = view as LinearLayout
                    missingId = R.id.slider
                    val slider = ViewBindings.findChildViewById<View>(view, R.id.slider) as RangeSlider?
                    if (slider != null) {
                        missingId = R.id.valueTextView
                        val valueTextView = ViewBindings.findChildViewById<View>(view, R.id.valueTextView) as TextView?
                        if (valueTextView != null) {
                            val binding = SliderFilterBinding(root, root, slider, valueTextView, 6)
                            return DistanceViewHolder(binding, callback)
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
                )
            }
            EventFilterKey.STATE.ordinal -> {
                val callback = FilterActionHandler(this, 3)
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_event_filter_race_state, parent, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                // The race-state layout's root is the SwitchItem itself, which serves as both
                // arguments of the binding.
                val switchItem = view as SwitchItem
                val binding = SwitchPairBinding(switchItem, switchItem, 0)
                return StateViewHolder(binding, callback)
            }
            else -> {
                // Every view type not matched above, DATE included, lands here; it is the only
                // branch with two handlers of its own, codes 4 and 5, besides the shared
                // onExpanded.
                val dateRangeCallback = FilterActionHandler(this, 4)
                val adapterCallback = FilterActionHandler(this, 5)
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_event_filter_date_range, parent, false)
                var missingId = R.id.clear_icon_image_view
                val clearIcon = ViewBindings.findChildViewById<View>(view, R.id.clear_icon_image_view) as ImageView?
                if (clearIcon != null) {
                    missingId = R.id.customRangeContainer
                    val customRangeContainer = ViewBindings.findChildViewById<View>(view, R.id.customRangeContainer) as ConstraintLayout?
                    if (customRangeContainer != null) {
                        missingId = R.id.dateContent
                        val dateContent = ViewBindings.findChildViewById<View>(view, R.id.dateContent) as LinearLayout?
                        if (dateContent != null) {
                            missingId = R.id.dateHeader
                            val dateHeader = ViewBindings.findChildViewById<View>(view, R.id.dateHeader) as LinearLayout?
                            if (dateHeader != null) {
                                missingId = R.id.dateText
                                val dateText = ViewBindings.findChildViewById<View>(view, R.id.dateText) as TextView?
                                if (dateText != null) {
                                    missingId = R.id.iconImageView
                                    val iconImageView = ViewBindings.findChildViewById<View>(view, R.id.iconImageView) as ImageView?
                                    if (iconImageView != null) {
                                        missingId = R.id.plusMinusIcon
                                        val plusMinusIcon = ViewBindings.findChildViewById<View>(view, R.id.plusMinusIcon) as ImageView?
                                        if (plusMinusIcon != null) {
                                            missingId = R.id.rangeRecycler
                                            val rangeRecycler = ViewBindings.findChildViewById<View>(view, R.id.rangeRecycler) as RecyclerView?
                                            if (rangeRecycler != null) {
                                                val root = view as LinearLayout
                                                val binding = DateRangeBinding(
                                                    root,
                                                    clearIcon,
                                                    customRangeContainer,
                                                    dateContent,
                                                    dateHeader,
                                                    dateText,
                                                    iconImageView,
                                                    plusMinusIcon,
                                                    rangeRecycler,
                                                    root
                                                )
                                                return DateRangeViewHolder(binding, dateRangeCallback, onExpanded, adapterCallback)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
                )
            }
        }
    }

    companion object {
        /**
         * One shared ItemCallback for all adapter instances; ListAdapter uses it to diff each
         * submitted list off the main thread, and the cast to the EventFilterItem type isn't
         * verified at runtime.
         */
        @Suppress("UNCHECKED_CAST")
        val DIFF_CALLBACK = ItemEqualityChecker(0) as DiffUtil.ItemCallback<EventFilterItem<*>>
    }
}
