/*
 * Displays a horizontal list that mixes Event and ShowAllItem entries, using one of two row
 * layouts per item. getItemViewType picks the layout from the item's class. onCreateViewHolder
 * inflates that layout, checks each required child view in turn, and wires EventsOverviewAction
 * instances that call back into this adapter's three callbacks by position. onBindViewHolder then
 * fills the views from the item at that position. Diffing goes through a single
 * ItemEqualityChecker held in the companion, and recycled holders that implement RecycleAware are
 * notified.
 */
package events.overview

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.ItemEqualityChecker
import app.ui.binding.FlowBinding as CarouselBinding
import app.ui.binding.FlowBinding
import app.ui.binding.HorizontalListItemShowAllBinding
import app.ui.misc.RecycleAware
import coil.load
import events.overview.holder.EventViewHolder
import events.overview.holder.ShowAllClickListener
import events.overview.holder.ShowAllViewHolder
import filter.FilterCallback
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.SportChip
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.feature.events_overview.model.ShowAllItem
import androidx.viewbinding.ViewBindings

/**
 * onShowAllClick may be null; show-all clicks are then ignored, while event and favorite clicks
 * always have a target.
 */
class EventsOverviewAdapter(
    val onEventClick: (Event) -> Unit,
    val onFavoriteClick: (Event) -> Unit,
    val onShowAllClick: ShowAllClickListener?
) : ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is typed Any, so the casts below depend on getItemViewType having chosen this
        // holder's layout from the item's class.
        val item = getItem(position)

        when (holder) {
            is EventViewHolder -> holder.apply {
                val context = holder.itemView.context
                // Items that are neither Event nor ShowAllItem also map to VIEW_TYPE_EVENT, so
                // they reach this cast and throw ClassCastException here.
                item as Event
                bindListeners()
                binding.apply {
                    // Images load only for non-null URLs; a null URL leaves whatever image the
                    // reused view showed on its previous bind.
                    item.imageUrl?.let { rightIcon.load(it) }
                    item.logoUrl?.let { valueIcon.load(it) }

                    // Favorite state is shown by switching between the filled and the outlined
                    // star drawable.
                    leftIcon.setImageResource(
                        if (item.isFavorite) R.drawable.ic_star
                        else R.drawable.ic_star_line
                    )
                    captionText.text = item.name
                    titleText.text = item.formattedDate()
                    valueText.text = item.location

                    // The divider appears only when both date and location have text; an empty
                    // formatted date or a null or empty location hides it, for example a date with
                    // no location.
                    dividerView.visibility =
                        if (item.formattedDate().isNotEmpty() && !item.location.isNullOrEmpty()) View.VISIBLE
                        else View.GONE

                    // A null country leaves the flag from the previous bind in place.
                    item.country?.let { centerIcon.setImageResource(it.flagRes) }

                    // At most six sports are kept, and UNKNOWN is filtered out afterwards, so
                    // fewer than six chips can appear.
                    val sports = item.sports.take(6)
                    itemFlow.run {
                        // Removes the chips added on an earlier bind of this reused holder, found
                        // through the ids the Flow still references, so chips do not pile up.
                        referencedIds.forEach { id ->
                            innerLayout.removeView(innerLayout.findViewById<View>(id))
                        }

                        // Collapse is decided before UNKNOWN is filtered out: two sports where one
                        // is UNKNOWN yield a single chip that is still collapsed.
                        val flowCollapsed = sports.size > 1

                        // Each chip is added to innerLayout, and its id goes into referencedIds,
                        // which is the list the Flow lays out.
                        referencedIds = sports.asSequence()
                            .filter { it != Sport.UNKNOWN }
                            .map {
                                SportChip(context).apply {
                                    setSport(it)
                                    setCollapsed(flowCollapsed)
                                }
                            }
                            .onEach(innerLayout::addView)
                            .map(View::getId)
                            .toList()
                            .toIntArray()

                        setOnClickListener(FilterCallback(1))
                    }
                }
            }
            is ShowAllViewHolder -> holder.binding.apply {
                // The count both selects the plural form and fills the format argument, so a count
                // of 1 uses the singular quantity string.
                item as ShowAllItem
                (eventCount as TextView).text = (root as CardView).resources.getQuantityString(
                    R.plurals.general_events_amount,
                    item.count,
                    item.count
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType; any other value falls through to the show-all
        // layout below.
        if (viewType == VIEW_TYPE_EVENT) {
            // The actions keep a reference to this adapter and read currentList only at click
            // time, so the clicked position must still be valid in the list shown then.
            val onEventAction = EventsOverviewAction(this, 0)
            val onFavoriteAction = EventsOverviewAction(this, 1)
            val view = LayoutInflater.from(parent.context).inflate(R.layout.horizontal_list_item_event, parent, false)
            // Look up the layout's required views, remembering which one is missing
            var missingId = R.id.bullet
            val binding = run bind@{
                val bullet = ViewBindings.findChildViewById<View>(view, R.id.bullet) ?: return@bind null
                missingId = R.id.date
                val date = ViewBindings.findChildViewById<View>(view, R.id.date) as TextView? ?: return@bind null
                missingId = R.id.favorite
                val favorite = ViewBindings.findChildViewById<View>(view, R.id.favorite) as ImageView? ?: return@bind null
                missingId = R.id.flag
                val flag = ViewBindings.findChildViewById<View>(view, R.id.flag) as ImageView? ?: return@bind null
                missingId = R.id.image
                val image = ViewBindings.findChildViewById<View>(view, R.id.image) as ImageView? ?: return@bind null
                missingId = R.id.location
                val location = ViewBindings.findChildViewById<View>(view, R.id.location) as TextView? ?: return@bind null
                missingId = R.id.logo
                val logo = ViewBindings.findChildViewById<View>(view, R.id.logo) as ImageView? ?: return@bind null
                missingId = R.id.logoGuideEnd
                // logoGuideEnd is checked for presence only; it is not kept in the binding.
                ViewBindings.findChildViewById<View>(view, R.id.logoGuideEnd) as Guideline? ?: return@bind null
                missingId = R.id.name
                val name = ViewBindings.findChildViewById<View>(view, R.id.name) as TextView? ?: return@bind null
                missingId = R.id.sportsContainer
                val sportsContainer =
                    ViewBindings.findChildViewById<View>(view, R.id.sportsContainer) as ConstraintLayout? ?: return@bind null
                missingId = R.id.sportsFlow
                val sportsFlow = ViewBindings.findChildViewById<View>(view, R.id.sportsFlow) as Flow? ?: return@bind null
                // The views are passed in the order they were looked up, followed by the constant
                // 0.
                CarouselBinding(
                    view as ConstraintLayout, bullet, date, favorite, flag, image,
                    location, logo, name, sportsContainer, sportsFlow, 0
                )
            }
            if (binding != null) return EventViewHolder(binding, onEventAction, onFavoriteAction)
            // missingId is set just before each lookup, so it names the first view that returned
            // null; a missing date view, for example, reports R.id.date.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        // The show-all layout needs only the one action, with kind 2, which routes clicks to
        // onShowAllClick.
        val onShowAllAction = EventsOverviewAction(this, 2)
        val view = LayoutInflater.from(parent.context).inflate(R.layout.horizontal_list_item_show_all, parent, false)
        var missingId = R.id.circleBackground
        val binding = run bind@{
            // circleBackground and showAll are checked for presence only; eventCount is the single
            // child kept in the binding.
            ViewBindings.findChildViewById<View>(view, R.id.circleBackground) as ImageView? ?: return@bind null
            missingId = R.id.eventCount
            val eventCount = ViewBindings.findChildViewById<View>(view, R.id.eventCount) as TextView? ?: return@bind null
            missingId = R.id.showAll
            ViewBindings.findChildViewById<View>(view, R.id.showAll) as TextView? ?: return@bind null
            HorizontalListItemShowAllBinding(view as CardView, eventCount)
        }
        if (binding != null) return ShowAllViewHolder(binding, onShowAllAction)
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Only the item's class decides the view type, so unknown classes get the event layout.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is Event -> VIEW_TYPE_EVENT
        is ShowAllItem -> VIEW_TYPE_SHOW_ALL
        else -> VIEW_TYPE_EVENT
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Only holders that implement RecycleAware are notified; other holders are recycled
        // without any call.
        if (holder is RecycleAware) holder.onRecycled()
    }

    companion object {
        private const val VIEW_TYPE_EVENT = 0
        private const val VIEW_TYPE_SHOW_ALL = 1

        /**
         * A single instance lives in the companion and is passed to the ListAdapter super
         * constructor by every instance of this adapter.
         */
        val diffCallback = ItemEqualityChecker(6)
    }

    /** The items of [items] as the list shown (the global profile's events, GlobalProfileCallback's kind 2). */
    @Suppress("UNCHECKED_CAST")
    fun submitItems(items: List<*>) = submitList(items as List<Any>)
}

