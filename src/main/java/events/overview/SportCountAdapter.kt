/*
 * Shows SportCount entries as sport cards in one of two layout variants, regular or fixed, set
 * once per adapter instance. The public constructors choose the variant and its own diff callback.
 * Both create and bind branch on the instance's viewType field rather than on the per-item view
 * type RecyclerView passes in. onCreateViewHolder inflates and validates the variant's layout and
 * attaches a SportClickAction tied to this adapter. onBindViewHolder fills both variants the same
 * way from the sport's colour, icon and name and from the event count.
 */
package events.overview

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.ItemEqualityChecker
import app.dispatch.SportClickAction
import app.ui.binding.CardPairBinding
import events.overview.holder.SportFixedViewHolder
import events.overview.holder.SportViewHolder
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.SportCount
import androidx.viewbinding.ViewBindings

/**
 * viewType is 0 for the regular variant and 1 for the fixed one; the two public constructors are
 * the only ways to set it.
 */
class SportCountAdapter private constructor(
    val viewType: Int,
    val onSportClick: SportClickAction,
    diffCallback: DiffUtil.ItemCallback<SportCount>
) : ListAdapter<SportCount, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Creates the regular variant, with diffCallback.
     */
    constructor(onSportClick: SportClickAction) : this(0, onSportClick, diffCallback)
    /**
     * The Byte only selects this overload and its value is never read, so
     * SportCountAdapter(action, 0) gives viewType 1 with fixedDiffCallback.
     */
    constructor(onSportClick: SportClickAction, @Suppress("UNUSED_PARAMETER") dummy: Byte) : this(1, onSportClick, fixedDiffCallback)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // Branches on the adapter's variant, not the holder, so the cast below assumes
        // onCreateViewHolder built that same holder type.
        when(viewType) {
            0 -> (holder as SportViewHolder).apply {
                val context = holder.itemView.context
                val sport = item.sport
                // One resolved colour serves as both the card background and the icon tint.
                val color = sport.getColor(context)

                binding.apply {
                    secondCard.setCardBackgroundColor(color)

                    iconImage.apply {
                        setImageResource(sport.iconRes)
                        imageTintList = ColorStateList.valueOf(color)
                    }

                    // The sport's localized name is inserted into the title format string.
                    secondText.text = context.getString(
                        R.string.events_overview_sport_title,
                        context.getString(sport.nameRes)
                    )

                    // The count both selects the plural form and fills its placeholder.
                    firstText.text = context.resources.getQuantityString(
                        R.plurals.general_events_amount,
                        item.count,
                        item.count
                    )
                }
            }
            else -> (holder as SportFixedViewHolder).apply {
                // Binds exactly like the regular branch; only the holder type cast differs.
                val context = holder.itemView.context
                val sport = item.sport
                val color = sport.getColor(context)

                binding.apply {
                    secondCard.setCardBackgroundColor(color)

                    iconImage.apply {
                        setImageResource(sport.iconRes)
                        imageTintList = ColorStateList.valueOf(color)
                    }

                    secondText.text = context.getString(
                        R.string.events_overview_sport_title,
                        context.getString(sport.nameRes)
                    )

                    firstText.text = context.resources.getQuantityString(
                        R.plurals.general_events_amount,
                        item.count,
                        item.count
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The viewType parameter is ignored, because getItemViewType is not overridden and every
        // item gets the same layout within one adapter.
        return when(this.viewType) {
            0 -> {
                // Each holder gets its own action bound to this adapter.
                val onClick = SportClickAction(8, this)
                val view = LayoutInflater.from(parent.context).inflate(R.layout.horizontal_list_item_sport, parent, false)
                // Look up the layout's required views, remembering which one is missing
                var missingId = R.id.eventCount
                val binding = run bind@{
                    val eventCount = ViewBindings.findChildViewById<View>(view, R.id.eventCount) as TextView? ?: return@bind null
                    missingId = R.id.image
                    val image = ViewBindings.findChildViewById<View>(view, R.id.image) as ImageView? ?: return@bind null
                    // The root view is the card itself and is passed to CardPairBinding in two
                    // argument positions.
                    val card = view as CardView
                    missingId = R.id.title
                    val title = ViewBindings.findChildViewById<View>(view, R.id.title) as TextView? ?: return@bind null
                    CardPairBinding(card, eventCount, image, card, title, 0)
                }
                // The when expression returns the holder, or throws with the name of the first
                // missing view, which is the one set in missingId just before the failed lookup.
                if (binding != null) SportViewHolder(binding, onClick)
                else throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            else -> {
                val onClick = SportClickAction(9, this)
                val view = LayoutInflater.from(parent.context).inflate(R.layout.horizontal_list_item_sport_fixed, parent, false)
                // Same lookup order as the regular branch; only the layout, the action's argument
                // and the last binding argument differ.
                var missingId = R.id.eventCount
                val binding = run bind@{
                    val eventCount = ViewBindings.findChildViewById<View>(view, R.id.eventCount) as TextView? ?: return@bind null
                    missingId = R.id.image
                    val image = ViewBindings.findChildViewById<View>(view, R.id.image) as ImageView? ?: return@bind null
                    val card = view as CardView
                    missingId = R.id.title
                    val title = ViewBindings.findChildViewById<View>(view, R.id.title) as TextView? ?: return@bind null
                    CardPairBinding(card, eventCount, image, card, title, 1)
                }
                if (binding != null) SportFixedViewHolder(binding, onClick)
                else throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
        }
    }

    companion object {
        /**
         * The unchecked cast assumes the checker compares SportCount items; each variant has its
         * own checker, created once and shared by all adapters of that variant.
         */
        @Suppress("UNCHECKED_CAST")
        val diffCallback = ItemEqualityChecker(7) as DiffUtil.ItemCallback<SportCount>
        @Suppress("UNCHECKED_CAST")
        val fixedDiffCallback = ItemEqualityChecker(8) as DiffUtil.ItemCallback<SportCount>
    }
}
