/*
 * Renders filter rows in a RecyclerView, one layout per filter type. getItemViewType passes the
 * ordinal of each item's option type to onCreateViewHolder. That method inflates the matching
 * layout, checks that each required child view exists, and wraps the views in a binding plus a
 * FilterViewHolder that carries a numeric holder type. onBindViewHolder switches on that holder
 * type and fills the views from the item's option (title, placeholder, bounds, choices) and its
 * string value. It also attaches listeners that receive the holder. Holders are recycled, so
 * several branches first clear listeners or watchers left over from the row the holder showed
 * before.
 */
package filter

import android.content.res.ColorStateList
import android.text.TextWatcher
import androidx.core.widget.doAfterTextChanged
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.view.LayoutInflater
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ScreenSectionBinding
import app.common.ActionFunction
import app.dispatch.ItemEqualityChecker
import app.dispatch.OptionClickListener
import app.dispatch.SettingsSwitchListener
import app.event.ActiveEvent
import app.text.TextChangeHandler
import app.theme.ThemeColors
import app.ui.binding.InputRowBinding
import app.ui.binding.SwitchPairBinding
import androidx.viewbinding.ViewBindings
import app.binding.SliderFilterBinding
import com.google.android.material.slider.RangeSlider
import com.google.android.material.slider.Slider
import com.google.android.material.switchmaterial.SwitchMaterial
import datetime.formatLocalizedDate
import filter.holder.DateClickListener
import filter.holder.FilterOptionClickListener
import filter.holder.FilterSliderListener
import filter.holder.FilterToggleListener
import filter.holder.FilterTouchListener
import filter.holder.FilterViewHolder
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.FilterButton
import nu.veldezo.event_core.components.SwitchItem
import nu.veldezo.event_core.data.model.FilterScreenType
import nu.veldezo.event_core.data.model.FilterType
import textpicker.ItemFilterTextPickerBinding
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.FormatStyle
import kotlin.math.max
import kotlin.math.min

/**
 * Items are FilterItem values diffed by DIFF_CALLBACK. Every holder except button rows is created
 * with onValueChanged; button rows get onClicked instead.
 */
class FilterAdapter(
    val onValueChanged: SettingsSwitchListener,
    val callback: FilterCallback
) : ListAdapter<FilterItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * A single callback shared by all adapter instances, which ListAdapter uses to diff each
         * submitted list against the one currently shown.
         */
        @Suppress("UNCHECKED_CAST")
        val DIFF_CALLBACK = ItemEqualityChecker(9) as DiffUtil.ItemCallback<FilterItem>
    }

    /**
     * Built with this adapter and handed only to button rows in onCreateViewHolder. As a property
     * initializer, it exists before any holder is created.
     */
    val onClicked = SettingsSwitchListener(4, this)

    /**
     * The view type is the ordinal of the item's option type, and onCreateViewHolder compares it
     * against FilterType ordinals. The option types must therefore line up with those ordinals, or
     * rows fall through to the text picker fallback.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).option.type.ordinal
    }

    /**
     * Dispatches on the holder type fixed in onCreateViewHolder rather than on the item. This way
     * the binding cast in each branch matches the layout that holder inflated. RecyclerView only
     * rebinds a holder to positions of its own view type, which keeps the two in step.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        val filterHolder = viewHolder as FilterViewHolder
        val filterItem = getItem(i)
        // The types set in onCreateViewHolder are 0 for button, 1 for date picker, 2 for range
        // slider, 3 for slider and 4 for text input. Branch 5 reads an InputRowBinding with a list
        // of options, and the else branch expects a SwitchPairBinding.
        when (filterHolder.type) {
            0 -> {
                val filterComponent = filterItem.option
                val filterComponentTitle = filterComponent.title
                // Each branch shows the title when present and hides its container when the title
                // is null, so a recycled row never keeps the previous row's header.
                val v = filterHolder.binding as ScreenSectionBinding
                (v.titleView as TextView).text = filterComponentTitle ?: ""
                (v.containerView as LinearLayout).visibility =
                    if (filterComponentTitle != null) View.VISIBLE else View.GONE
                val button = v.actionView as FilterButton
                val buttonText = filterComponent.buttonText
                button.text = buttonText ?: ""
                val screenType = filterComponent.screenType
                if (screenType != null) {
                    // The click listener is replaced on every bind and cleared when there is no
                    // screen to open, so a recycled button never opens the screen of the row it
                    // showed before.
                    button.setOnClickListener(FilterOptionClickListener(filterHolder, filterComponent, screenType, 0))
                } else {
                    button.setOnClickListener(null)
                }
                val value = filterItem.value
                if (!value.isNullOrEmpty()) {
                    if (screenType != FilterScreenType.DATEPICKER) {
                        button.text = buttonText
                    }
                } else {
                    button.text = buttonText
                }
                // The button reads as checked whenever the row holds a value; null and an empty
                // string both leave it unchecked.
                button.setChecked(!value.isNullOrEmpty())
            }
            1 -> {
                val filterComponent = filterItem.option
                val filterComponentTitle = filterComponent.title
                val v = filterHolder.binding as InputRowBinding
                // Stays empty unless the value parses as a Long, so a missing or non-numeric value
                // shows only the placeholder hint.
                var dateText = ""
                v.titleTextView.text = filterComponentTitle ?: ""
                v.titleContainer.visibility = if (filterComponentTitle != null) View.VISIBLE else View.GONE
                val editText = v.editText
                editText.hint = filterComponent.placeholder ?: ""
                // Taps on the field and on the clear icon both go to DateClickListener with this
                // holder and option, told apart only by the last argument.
                editText.setOnClickListener(DateClickListener(filterHolder, filterComponent, 0))
                val value = filterItem.value
                // The value is epoch milliseconds written as text. toLongOrNull turns anything
                // else, such as "12.5", into null instead of throwing.
                val millis = value?.toLongOrNull()
                if (millis != null) {
                    // The instant is read in UTC rather than the device zone, so 86400000 is the
                    // date 1970-01-02 on every device. formatLocalizedDate then writes it in the
                    // SHORT style.
                    val time = ZonedDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneOffset.UTC)
                    dateText = formatLocalizedDate(time, FormatStyle.SHORT)
                }
                // The text is set before this bind adds its watcher, so the new watcher does not
                // react to this programmatic text.
                editText.setText(dateText)
                editText.doAfterTextChanged(TextChangeHandler(3, filterHolder, editText))
                // The calendar icon shows only while the value is null or empty. The clear icon
                // below hides only for null, so an empty-string value shows both icons.
                v.iconImageView.visibility = if (!value.isNullOrEmpty()) View.GONE else View.VISIBLE
                val clearIcon = v.clearIconImageView
                clearIcon.imageTintList = ActiveEvent.getSecondaryColorStateList()
                clearIcon.setOnClickListener(DateClickListener(filterHolder, filterComponent, 1))
                clearIcon.visibility = if (value == null) View.GONE else View.VISIBLE
            }
            2 -> {
                val filterComponent = filterItem.option
                val filterComponentTitle = filterComponent.title
                val v = filterHolder.binding as SliderFilterBinding
                (v.titleView as TextView).text = filterComponentTitle ?: ""
                (v.secondaryView as LinearLayout).visibility =
                    if (filterComponentTitle != null) View.VISIBLE else View.GONE
                val slider = v.primaryView as RangeSlider

                // Remove listeners
                slider.clearOnChangeListeners()
                // Listeners from the row this holder last showed are removed before the bounds and
                // values change, so those changes cannot report to the old filter.
                slider.clearOnSliderTouchListeners()

                val value = filterItem.value
                // The thumb takes ActiveEvent's highlight colour when a value is set and the
                // theme's colorOnBackground otherwise, marking whether this filter is active.
                slider.thumbTintList = ColorStateList.valueOf(
                    if (!value.isNullOrEmpty()) ActiveEvent.getHighlightColor()
                    else ThemeColors.resolve(R.attr.colorOnBackground, slider)
                )
                // Missing bounds default to 0 and 100. The bounds are set before the values below
                // because the Material slider rejects values outside valueFrom..valueTo.
                slider.valueFrom = filterComponent.min?.toFloat() ?: 0F
                slider.valueTo = filterComponent.max?.toFloat() ?: 100F
                slider.addOnChangeListener(FilterSliderListener(0, filterHolder))
                slider.addOnSliderTouchListener(FilterTouchListener(filterHolder, filterComponent, 0))

                // Set value
                val range = value?.split(",")?.map { it.toFloat() }
                // Each comma-separated part becomes a float, with the first as start and the last
                // as end, so "20,50,80" gives 20 and 80. A null value falls back to the full
                // range, and any part that is not a number makes toFloat throw.
                val start = range?.firstOrNull() ?: slider.valueFrom
                var end = range?.lastOrNull() ?: slider.valueTo
                // Keep both thumbs inside the slider bounds and in ascending order
                val lower = if (slider.valueFrom <= start && start <= end) start
                else if (end <= start && start <= slider.valueTo) max(slider.valueFrom, end - 5)
                else slider.valueFrom
                // lower keeps start only when it lies between valueFrom and end; a reversed pair
                // gives end minus 5, never below valueFrom; anything else gives valueFrom. end is
                // kept only when it is at least start and at most valueTo. A reversed pair with
                // end at or above valueFrom moves end to start plus 5, capped at valueTo, and
                // anything else pins it to valueTo. Both are computed from the original start, not
                // from lower.
                if (!(start <= end) || !(end <= slider.valueTo)) {
                    end = if (slider.valueFrom <= end && end <= start) {
                        min(slider.valueTo, start + 5)
                    } else {
                        slider.valueTo
                    }
                }
                // With bounds 0..100, "20,150" becomes 20 and 100, and "-10,50" becomes 0 and 50.
                // The reversed "40,20" becomes max(0, 20-5)=15 and min(100, 40+5)=45, so the
                // thumbs always end up in ascending order inside the bounds.
                slider.values = listOf(lower, end)
            }
            3 -> {
                val filterComponent = filterItem.option
                val filterComponentTitle = filterComponent.title
                val v = filterHolder.binding as SliderFilterBinding
                (v.titleView as TextView).text = filterComponentTitle ?: ""
                (v.secondaryView as LinearLayout).visibility =
                    if (filterComponentTitle != null) View.VISIBLE else View.GONE
                val slider = v.primaryView as Slider

                // Remove listeners
                slider.clearOnChangeListeners()
                // As in the range branch, clearing first keeps the bound and value changes from
                // reaching listeners of the row shown before.
                slider.clearOnSliderTouchListeners()

                val value = filterItem.value
                slider.thumbTintList = ColorStateList.valueOf(
                    if (!value.isNullOrEmpty()) ActiveEvent.getHighlightColor()
                    else ThemeColors.resolve(R.attr.colorOnBackground, slider)
                )
                slider.valueFrom = filterComponent.min?.toFloat() ?: 0F
                slider.valueTo = filterComponent.max?.toFloat() ?: 100F
                slider.addOnChangeListener(FilterSliderListener(1, filterHolder))
                slider.addOnSliderTouchListener(FilterTouchListener(filterHolder, filterComponent, 1))

                // Set value
                val number = value?.toFloat()
                // A null value puts the thumb at valueFrom, and numbers are clamped into the
                // bounds. With 0..100, "150" gives 100, "-3" gives 0 and "42.5" stays as it is. An
                // empty or non-numeric value makes toFloat throw before this point.
                slider.value = if (number == null) slider.valueFrom
                else if (number < slider.valueFrom) slider.valueFrom
                else if (number > slider.valueTo) slider.valueTo
                else number
            }
            4 -> {
                val filterComponent = filterItem.option
                val filterComponentTitle = filterComponent.title
                val v = filterHolder.binding as SliderFilterBinding
                (v.titleView as TextView).text = filterComponentTitle ?: ""
                (v.headerView as LinearLayout).visibility =
                    if (filterComponentTitle != null) View.VISIBLE else View.GONE
                // Text input holders use a SliderFilterBinding built from different views: here
                // secondaryView is the edit text, primaryView the clear icon and headerView the
                // title container.
                val editText = v.secondaryView as EditText
                editText.hint = filterComponent.placeholder ?: ""
                val value = filterItem.value
                // The raw value is shown unchanged. Null shows as an empty field.
                // The watcher of the filter this row showed before (kept in the tag) goes first.
                (editText.tag as? TextWatcher)?.let(editText::removeTextChangedListener)
                // Setting the text after the old watcher is removed and before the new one is
                // added keeps this programmatic text from reaching either filter's handler.
                // doAfterTextChanged returns the watcher it adds, which is what ends up in the
                // tag.
                editText.setText(value ?: "")
                editText.tag = editText.doAfterTextChanged(TextChangeHandler(1, filterHolder, filterComponent))
                val clearIcon = v.primaryView as ImageView
                clearIcon.imageTintList = ActiveEvent.getSecondaryColorStateList()
                clearIcon.setOnClickListener(OptionClickListener(3, filterHolder, filterComponent))
                // Unlike the date and option rows, the clear icon here hides for an empty string
                // too, not only for null.
                clearIcon.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            5 -> {
                val filterComponent = filterItem.option
                val filterComponentTitle = filterComponent.title
                val v = filterHolder.binding as InputRowBinding
                var selectedText = ""
                v.titleTextView.text = filterComponentTitle ?: ""
                v.titleContainer.visibility = if (filterComponentTitle != null) View.VISIBLE else View.GONE
                val editText = v.editText
                editText.hint = filterComponent.placeholder ?: ""
                val options = filterComponent.options
                if (options != null) {
                    // Without options there is nothing to pick, so the click listener is cleared
                    // rather than left over from a recycled row.
                    editText.setOnClickListener(FilterOptionClickListener(filterHolder, options, filterComponent))
                } else {
                    editText.setOnClickListener(null)
                }
                val value = filterItem.value
                if (options != null) {
                    // The field shows the label of the first option whose value equals the stored
                    // value. No match, or a match without a label, leaves the field empty, so an
                    // unknown value looks unset while the clear icon below still appears.
                    val selected = options.firstOrNull { it.value == value }
                    if (selected != null) {
                        val label = selected.label
                        if (label != null) {
                            selectedText = label
                        }
                    }
                }
                // Set before this bind's watcher is added, so the new watcher does not see the
                // label written here.
                editText.setText(selectedText)
                editText.doAfterTextChanged(TextChangeHandler(2, filterHolder, editText))
                v.iconImageView.visibility = if (!value.isNullOrEmpty()) View.GONE else View.VISIBLE
                val clearIcon = v.clearIconImageView
                clearIcon.imageTintList = ActiveEvent.getSecondaryColorStateList()
                clearIcon.setOnClickListener(OptionClickListener(4, filterHolder, filterComponent))
                clearIcon.visibility = if (value == null) View.GONE else View.VISIBLE
            }
            else -> {
                val filterComponent = filterItem.option
                val filterComponentTitle = filterComponent.title
                val v = filterHolder.binding as SwitchPairBinding
                v.switchItem.title = filterComponentTitle ?: ""
                val switchItem: SwitchItem = v.switchItem
                // The listener is detached before isChecked is set and reattached afterwards, so
                // restoring the stored state does not fire the toggle handler.
                switchItem.setOnCheckedChangeListener(null)
                // toBoolean is true only for "true" in any letter case; null, "1" and "yes" all
                // leave the switch off.
                val checked = filterItem.value.toBoolean()
                (switchItem.binding.switchView as SwitchMaterial).isChecked = checked
                switchItem.setOnCheckedChangeListener(FilterToggleListener(0, filterHolder, filterComponent))
            }
        }
    }

    /**
     * Inflates the layout for the view type without attaching it, because RecyclerView adds item
     * views itself. It then looks up each child the binding needs in a fixed order. The first
     * child found missing ends the chain, and its resource name goes into a NullPointerException.
     * TEXT_PICKER and any unmatched view type get the text picker binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Ids of the first view found missing while binding an inflated layout
        var missingInputId = R.id.iconImageView
        // These defaults name the child whose failed lookup has no else branch below:
        // iconImageView for the text and date rows, and titleTextView for the button, slider and
        // range rows.
        var missingId = R.id.titleTextView
        if (viewType == FilterType.TEXT_INPUT.ordinal) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_filter_text_input, parent, false)
            val clearIcon = ViewBindings.findChildViewById<View>(view, R.id.clear_icon_image_view) as ImageView?
            if (clearIcon != null) {
                val editText = ViewBindings.findChildViewById<View>(view, R.id.editText) as EditText?
                if (editText != null) {
                    // iconImageView and info_button must exist but are not kept; the binding below
                    // takes only the clear icon, edit text and title views.
                    if ((ViewBindings.findChildViewById<View>(view, R.id.iconImageView) as ImageView?) != null) {
                        if ((ViewBindings.findChildViewById<View>(view, R.id.info_button) as ImageView?) != null) {
                            val titleContainer = ViewBindings.findChildViewById<View>(view, R.id.titleContainer) as LinearLayout?
                            if (titleContainer != null) {
                                val titleTextView = ViewBindings.findChildViewById<View>(view, R.id.titleTextView) as TextView?
                                if (titleTextView != null) {
                                    val binding = SliderFilterBinding(
                                        view as LinearLayout,
                                        clearIcon,
                                        editText,
                                        titleContainer,
                                        titleTextView
                                    )
                                    // Holder type 4 sends binding to the text input branch of
                                    // onBindViewHolder.
                                    return FilterViewHolder(binding, onValueChanged, 4)
                                }
                                missingInputId = R.id.titleTextView
                            } else {
                                missingInputId = R.id.titleContainer
                            }
                        } else {
                            missingInputId = R.id.info_button
                        }
                    }
                } else {
                    missingInputId = R.id.editText
                }
            } else {
                missingInputId = R.id.clear_icon_image_view
            }
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingInputId)
            )
        }
        if (viewType == FilterType.TEXT_PICKER.ordinal) {
            return ItemFilterTextPickerBinding.create(parent, onValueChanged)
        }
        if (viewType == FilterType.DATE_PICKER.ordinal) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_filter_date_picker, parent, false)
            val clearIcon = ViewBindings.findChildViewById<View>(view, R.id.clear_icon_image_view) as ImageView?
            if (clearIcon != null) {
                val editText = ViewBindings.findChildViewById<View>(view, R.id.editText) as EditText?
                if (editText != null) {
                    val icon = ViewBindings.findChildViewById<View>(view, R.id.iconImageView) as ImageView?
                    if (icon != null) {
                        if ((ViewBindings.findChildViewById<View>(view, R.id.info_button) as ImageView?) != null) {
                            val titleContainer = ViewBindings.findChildViewById<View>(view, R.id.titleContainer) as LinearLayout?
                            if (titleContainer != null) {
                                val titleTextView = ViewBindings.findChildViewById<View>(view, R.id.titleTextView) as TextView?
                                if (titleTextView != null) {
                                    val binding = InputRowBinding(
                                        view as LinearLayout,
                                        clearIcon,
                                        editText,
                                        icon,
                                        titleContainer,
                                        titleTextView,
                                        0
                                    )
                                    // Holder type 1 sends binding to the date picker branch of
                                    // onBindViewHolder.
                                    return FilterViewHolder(binding, onValueChanged, 1)
                                }
                                missingInputId = R.id.titleTextView
                            } else {
                                missingInputId = R.id.titleContainer
                            }
                        } else {
                            missingInputId = R.id.info_button
                        }
                    }
                } else {
                    missingInputId = R.id.editText
                }
            } else {
                missingInputId = R.id.clear_icon_image_view
            }
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingInputId)
            )
        }
        if (viewType == FilterType.BUTTON.ordinal) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_filter_button, parent, false)
            val button = ViewBindings.findChildViewById<View>(view, R.id.button) as FilterButton?
            if (button != null) {
                if ((ViewBindings.findChildViewById<View>(view, R.id.info_button) as ImageView?) != null) {
                    val titleContainer = ViewBindings.findChildViewById<View>(view, R.id.titleContainer) as LinearLayout?
                    if (titleContainer != null) {
                        val titleTextView = ViewBindings.findChildViewById<View>(view, R.id.titleTextView) as TextView?
                        if (titleTextView != null) {
                            val binding = ScreenSectionBinding(
                                view as LinearLayout,
                                button,
                                titleContainer,
                                titleTextView,
                                7
                            )
                            // Holder type 0 sends binding to the button branch, and this is the
                            // only holder given onClicked instead of onValueChanged.
                            return FilterViewHolder(binding, onClicked, 0)
                        }
                    } else {
                        missingId = R.id.titleContainer
                    }
                } else {
                    missingId = R.id.info_button
                }
            } else {
                missingId = R.id.button
            }
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }
        if (viewType == FilterType.SLIDER.ordinal) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_filter_slider, parent, false)
            if ((ViewBindings.findChildViewById<View>(view, R.id.info_button) as ImageView?) != null) {
                val slider = ViewBindings.findChildViewById<View>(view, R.id.slider) as Slider?
                if (slider != null) {
                    val titleContainer = ViewBindings.findChildViewById<View>(view, R.id.titleContainer) as LinearLayout?
                    if (titleContainer != null) {
                        val titleTextView = ViewBindings.findChildViewById<View>(view, R.id.titleTextView) as TextView?
                        if (titleTextView != null) {
                            val valueTextView = ViewBindings.findChildViewById<View>(view, R.id.valueTextView) as TextView?
                            if (valueTextView != null) {
                                val binding = SliderFilterBinding(
                                    view as LinearLayout,
                                    slider,
                                    titleContainer,
                                    titleTextView,
                                    valueTextView,
                                    6
                                )
                                // Holder type 3 sends binding to the single-value branch, which
                                // casts primaryView to Slider.
                                return FilterViewHolder(binding, onValueChanged, 3)
                            }
                            missingId = R.id.valueTextView
                        }
                    } else {
                        missingId = R.id.titleContainer
                    }
                } else {
                    missingId = R.id.slider
                }
            } else {
                missingId = R.id.info_button
            }
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }
        if (viewType == FilterType.RANGE_SLIDER.ordinal) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_filter_range_slider, parent, false)
            if ((ViewBindings.findChildViewById<View>(view, R.id.info_button) as ImageView?) != null) {
                val slider = ViewBindings.findChildViewById<View>(view, R.id.slider) as RangeSlider?
                if (slider != null) {
                    val titleContainer = ViewBindings.findChildViewById<View>(view, R.id.titleContainer) as LinearLayout?
                    if (titleContainer != null) {
                        val titleTextView = ViewBindings.findChildViewById<View>(view, R.id.titleTextView) as TextView?
                        if (titleTextView != null) {
                            val valueTextView = ViewBindings.findChildViewById<View>(view, R.id.valueTextView) as TextView?
                            if (valueTextView != null) {
                                val binding = SliderFilterBinding(
                                    view as LinearLayout,
                                    slider,
                                    titleContainer,
                                    titleTextView,
                                    valueTextView,
                                    5
                                )
                                // Holder type 2 sends binding to the range branch, which casts
                                // primaryView to RangeSlider, so this binding must hold the
                                // RangeSlider found above.
                                return FilterViewHolder(binding, onValueChanged, 2)
                            }
                            missingId = R.id.valueTextView
                        }
                    } else {
                        missingId = R.id.titleContainer
                    }
                } else {
                    missingId = R.id.slider
                }
            } else {
                missingId = R.id.info_button
            }
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }
        if (viewType == FilterType.TOGGLE.ordinal) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_filter_toggle, parent, false)
            if (view == null) {
                throw NullPointerException("rootView")
            }
            val item = view as SwitchItem
            val binding = SwitchPairBinding(item, item, 1)
            // Toggle holders are created without a type argument; the else branch of
            // onBindViewHolder is the one that reads a SwitchPairBinding.
            return FilterViewHolder(binding, onValueChanged)
        }
        // View types matched by none of the checks above fall back to a text picker holder instead
        // of failing.
        return ItemFilterTextPickerBinding.create(parent, onValueChanged)
    }
}
