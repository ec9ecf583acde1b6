/*
 * Shows the events overview as one vertical list of mixed rows: section headers, sport-count
 * lists, event category strips, country lists and a Compose placeholder. getItemViewType picks a
 * number from each item's runtime class, and for lists from the class of the first element and the
 * list size; onCreateViewHolder turns that number into a holder, and onBindViewHolder casts the
 * item to match. Each holder gets an OverviewSelectionFunction whose kind decides how a tap
 * becomes an event or filter preset for onItemClick. Nested lists save their layout manager state
 * into savedStates when recycled and get it back on the next bind at the same position.
 */
package app.events.overview

import Bd.SwitchAdapter
import android.os.Parcelable
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemCountriesBinding
import app.ui.binding.ItemEventsOverviewHeaderBinding
import app.ui.binding.ItemHorizontalEventListBinding
import app.ui.binding.RecyclerBinding
import callbacks.CountriesCallback
import extensions.onItemClick
import app.dispatch.ItemEqualityChecker
import holders.ComposeContent
import holders.ComposeViewHolder
import holders.CountryListViewHolder
import holders.EventCategoryViewHolder
import holders.EventsHeaderViewHolder
import holders.HorizontalSportsViewHolder
import holders.SpacingDecoration
import holders.SportCountsViewHolder
import items.ShowAllItem
import listeners.CategoryCallback
import listeners.CountryClickListener
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.data.model.CountryCount
import nu.veldezo.event_core.data.model.EventCategory
import nu.veldezo.event_core.data.model.EventCategoryCollection
import nu.veldezo.event_core.data.model.SportCount
import nu.veldezo.event_core.feature.events_overview.model.EventsOverviewHeaderType
import placeholders.NoItemsPlaceholder
import app.ui.misc.RecycleAware
import androidx.viewbinding.ViewBindings
import app.list.LayoutManagerHolder

/**
 * onItemClick receives every event or filter preset produced by OverviewSelectionFunction;
 * onComposeClick goes to the placeholder row's holder.
 */
class EventsOverviewAdapter(
    val supportSports: List<SportCount>,
    val onItemClick: EventsOverviewCallbacks,
    val onHeaderClick: () -> Unit,
    val onCountryClick: SwitchAdapter,
    val onComposeClick: () -> Unit,
) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * ListAdapter uses this single shared instance to diff old and new lists of untyped items
         * on each submitList.
         */
        val DIFF_CALLBACK = ItemEqualityChecker(3)
    }

    /**
     * This is fixed at true, so the finished section's bottom padding depends only on whether a
     * country list is present.
     */
    val sectionSpacingEnabled = true
    /**
     * Keyed by the holder's binding adapter position at recycle time. An entry stays until a later
     * recycle at the same position overwrites it, so a saved offset can be applied to a different
     * row after items shift.
     */
    val savedStates = SparseArray<Parcelable>()

    /**
     * The numbers returned here must match the cases in onCreateViewHolder. An empty list has no
     * first element, so it yields -1.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        val it = item
        when (it) {
            is EventsOverviewHeaderType -> {
                return 1
            }

            is List<*> -> {
                val firstItem = it.firstOrNull()
                return when {
                    firstItem is SportCount -> {
                        // For example, a list of 3 sports gives 5, the horizontal strip, and a
                        // list of 4 gives 2, the recycler-binding list.
                        if (it.size <= 3) 5 else 2
                    }

                    // onCreateViewHolder has no case for 4, so 4 and -1 both fall into its else
                    // branch, which builds the countries layout.
                    firstItem is CountryCount -> 4
                    else -> -1
                }
            }

            is EventCategoryCollection -> {
                return 3
            }

            is NoItemsPlaceholder -> {
                return 6
            }

            else -> {
                return -1
            }
        }
    }

    /**
     * Every cast below relies on getItemViewType having chosen this holder class for the item's
     * class; a mismatch throws ClassCastException.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        when (holder) {
            is EventsHeaderViewHolder -> {
                item as EventsOverviewHeaderType

                with(holder.binding) {
                    labelText.setText(item.titleRes)
                    iconImage.visibility = if (item.showArrow) View.VISIBLE else View.GONE

                    // A recycled holder may have been bound to a header with an arrow, so its
                    // listener and clickable state are cleared explicitly.
                    if (!item.showArrow) {
                        rootLayout.setOnClickListener(null)
                        rootLayout.isClickable = false
                        rootLayout.isFocusable = false
                    } else {
                        // With two arguments this resolves to the imported extensions.onItemClick
                        // function, not the onItemClick property, whose invoke takes one.
                        onItemClick(holder, holder.onClick)
                    }
                }
            }

            is SportCountsViewHolder -> {
                item as List<SportCount>

                // Restore saved state
                savedStates[position]?.let(holder.layoutManager::onRestoreInstanceState)

                holder.adapter.submitList(item)
            }

            is HorizontalSportsViewHolder -> {
                item as List<SportCount>

                // Update the layout manager spacing
                with(holder.binding) {
                    val spacing = sportsList.resources.getDimensionPixelSize(R.dimen.spacing_general_small)
                    // If the dimension were 8 px, 3 sports give 16 px. An empty list gives -1,
                    // which coerceAtLeast turns into 0.
                    holder.layoutManager.spacing = spacing * (item.size - 1).coerceAtLeast(0)
                    sportsListAlt.layoutManager = holder.layoutManager

                    // Remove previous spacing decoration if it exists
                    holder.spacingDecoration?.let(sportsListAlt::removeItemDecoration)

                    SpacingDecoration(spacing, 1) // Add new spacing decoration
                        .also(sportsListAlt::addItemDecoration)
                        .also { holder.spacingDecoration = it }
                }

                holder.adapter.submitList(item)
            }

            is EventCategoryViewHolder -> {
                item as EventCategoryCollection

                // This is true when a country list appears anywhere in the current list, not only
                // directly after this section.
                val hasCountriesAfter =
                    item.category == EventCategory.FINISHED && currentList.any { listItem -> (listItem as? List<*>)?.firstOrNull() is CountryCount }

                savedStates[position]?.let(holder.layoutManager::onRestoreInstanceState)

                // toMutableList copies the items, so appending leaves item.items unchanged. For
                // example, 10 shown of 25 total gives 11 entries, the last being
                // ShowAllItem(category, 25).
                holder.adapter.submitList(
                    item.items.toMutableList<Any>().apply {
                        if (item.totalCount > item.items.size) {
                            add(ShowAllItem(item.category, item.totalCount))
                        }
                    },
                )
                // The finished section keeps bottom spacing unless countries follow it
                val bottomPadding =
                    if (item.category == EventCategory.FINISHED && !(hasCountriesAfter && sectionSpacingEnabled)) {
                        holder.itemView.resources.getDimensionPixelSize(R.dimen.spacing_general)
                    } else {
                        0
                    }
                // Padding is set on every bind, so a holder recycled from the finished section is
                // reset to 0 for the other categories.
                holder.binding.recyclerView.updatePadding(bottom = bottomPadding)
            }

            is CountryListViewHolder -> {
                item as List<CountryCount>

                val context = holder.binding.rootLayout.context

                with(holder.binding.countryContainer) {
                    // Country rows are rebuilt on every bind, one inflated view per CountryCount,
                    // so old rows from a previous bind must be cleared first.
                    removeAllViews()

                    item.forEach {
                        val itemView =
                            LayoutInflater.from(context).inflate(R.layout.country, this, false)
                        addView(itemView)

                        // Look up the country row's views, failing on the first one missing
                        var missingId = R.id.eventsAmount
                        val eventsAmount = ViewBindings.findChildViewById<View>(itemView, R.id.eventsAmount) as TextView?
                        if (eventsAmount != null) {
                            missingId = R.id.flag
                            val flag = ViewBindings.findChildViewById<View>(itemView, R.id.flag) as ImageView?
                            if (flag != null) {
                                missingId = R.id.flagCard
                                // flagCard is only checked for presence and is never used.
                                if (ViewBindings.findChildViewById<View>(itemView, R.id.flagCard) as CardView? != null) {
                                    missingId = R.id.name
                                    val name = ViewBindings.findChildViewById<View>(itemView, R.id.name) as TextView?
                                    if (name != null) {
                                        val root = itemView as ConstraintLayout
                                        flag.setImageResource(it.country.flagResId)
                                        name.text = it.country.displayName()
                                        eventsAmount.text =
                                            context.resources
                                                .getQuantityString(
                                                    R.plurals.general_events_amount,
                                                    it.count,
                                                    it.count,
                                                )
                                        root.setOnClickListener(CountryClickListener(5, holder, it))
                                        // This skips to the next country. Reaching the throw below
                                        // means one of the four views was missing.
                                        return@forEach
                                    }
                                }
                            }
                        }
                        // The throw abandons the bind, so any remaining countries get no rows.
                        throw NullPointerException(
                            "Missing required view with ID: " + itemView.resources.getResourceName(missingId),
                        )
                    }
                }
            }

            is ComposeViewHolder -> {
                // Calling setContent on each bind replaces whatever the ComposeView showed before.
                holder.composeView.setContent {
                    ComposeContent(holder)
                }
            }
        }
    }

    /**
     * The second number given to each OverviewSelectionFunction fixes how its taps are mapped: 0
     * header, 1 event, 2 show-all, 3 and 4 sport, 5 country.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_events_overview_header, parent, false)
                // Look up the header's views, failing on the first one missing
                var missingId = R.id.arrow
                val arrow = ViewBindings.findChildViewById<View>(view, R.id.arrow) as ImageView?
                if (arrow != null) {
                    missingId = R.id.text
                    val text = ViewBindings.findChildViewById<View>(view, R.id.text) as TextView?
                    if (text != null) {
                        // Header taps go through kind 0, which looks up the header at the tapped
                        // position and maps it to a filter preset.
                        return EventsHeaderViewHolder(
                            ItemEventsOverviewHeaderBinding(view as LinearLayout, arrow, text, 1),
                            OverviewSelectionFunction(this, 0),
                        )
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId),
                )
            }

            2 -> {
                // Sports in this holder map through kind 3 to a sport filter preset.
                return SportCountsViewHolder(
                    inflateRecyclerBinding(
                        LayoutInflater.from(parent.context),
                        parent,
                    ),
                    OverviewSelectionFunction(this, 3),
                )
            }

            5 -> {
                // Kind 4 maps a sport the same way as kind 3.
                return HorizontalSportsViewHolder(
                    inflateRecyclerBinding(
                        LayoutInflater.from(parent.context),
                        parent,
                    ),
                    OverviewSelectionFunction(this, 4),
                )
            }

            3 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_horizontal_event_list, parent, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                // Event taps use kind 1 and the trailing ShowAllItem uses kind 2.
                return EventCategoryViewHolder(
                    ItemHorizontalEventListBinding(view as RecyclerView, 0),
                    OverviewSelectionFunction(this, 1),
                    CategoryCallback(1, this),
                    OverviewSelectionFunction(this, 2),
                )
            }

            6 -> {
                // The placeholder's view is built in code rather than inflated from a layout.
                return ComposeViewHolder(
                    ComposeView(parent.context),
                    onComposeClick,
                )
            }

            else -> {
                // This branch handles 4, -1 and any other value.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_countries, parent, false)
                // Look up the country list's views, failing on the first one missing
                var missingId = R.id.allCountriesButton
                val button = ViewBindings.findChildViewById<View>(view, R.id.allCountriesButton) as EventButton?
                if (button != null) {
                    missingId = R.id.bottomCircleHelper
                    val bottomCircleHelper = ViewBindings.findChildViewById<View>(view, R.id.bottomCircleHelper)
                    if (bottomCircleHelper != null) {
                        missingId = R.id.countryContainer
                        val countryContainer = ViewBindings.findChildViewById<View>(view, R.id.countryContainer) as LinearLayout?
                        if (countryContainer != null) {
                            // Country taps map through kind 5 to a country filter preset.
                            return CountryListViewHolder(
                                ItemCountriesBinding(
                                    view as ConstraintLayout,
                                    button,
                                    bottomCircleHelper,
                                    countryContainer,
                                    5,
                                ),
                                OverviewSelectionFunction(this, 5),
                                CountriesCallback(2, this),
                            )
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId),
                )
            }
        }
    }

    /** The overview's list declares no layout manager, so the rows are laid out one under another. */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }

    /**
     * `when` takes the first matching branch, so a holder that is both LayoutManagerHolder and
     * RecycleAware only has its state saved. If the holder is no longer bound,
     * bindingAdapterPosition is RecyclerView.NO_POSITION (-1), and onBindViewHolder never reads
     * that key.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is LayoutManagerHolder -> {
                savedStates.put(
                    holder.bindingAdapterPosition,
                    holder.layoutManager.onSaveInstanceState(),
                )
            }

            is RecycleAware -> holder.recycle()
        }
    }
}
