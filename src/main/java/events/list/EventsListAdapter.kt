/*
 * Shows event cards from a mutable list, plus an optional trailing spinner row, and picks the row
 * kind from the position alone: indexes below items.size are events, the one after them is the
 * loading row. Callers replace the whole content through submit, which redraws every row. Click
 * handlers look up the event by the holder's adapter position at tap time, not by a value captured
 * at bind time, so they follow whatever submit last stored.
 */
package events.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Event

/**
 * A paged list of event cards (events list, search, saved events). While more pages exist a
 * loading row ends the list, and binding it asks for the next page (onLoadMore).
 *
 * @param showFavorite whether the cards show the favourite star (onFavoriteClick toggles it).
 */
class EventsListAdapter(
    val showFavorite: Boolean,
    val onEventClick: (Any?) -> Unit,
    val onFavoriteClick: ((Any?) -> Unit)?,
    val onLoadMore: () -> Any?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemCount and onBindViewHolder read this list directly, so changing it anywhere but
     * submit without a notify call leaves the rows on screen out of step with it.
     */
    val items = arrayListOf<Event>()
    var hasMore = false

    /** Replaces the list; hasMore adds the loading row. */
    fun submit(newItems: List<Event>, hasMore: Boolean) {
        items.clear()
        items.addAll(newItems)
        this.hasMore = hasMore
        notifyDataSetChanged()
    }

    /** Binds the rows again (DispatchingSupplier's last kind, through ZalleVikFragment.mapState). */
    fun refresh() = notifyDataSetChanged()

    /**
     * With 10 events and hasMore true the count is 11, and position 10 is the loading row; with
     * hasMore false it is 10. An empty list with hasMore true shows only the loading row, and
     * binding it calls onLoadMore straight away.
     */
    override fun getItemCount(): Int = items.size + if (hasMore) 1 else 0

    /**
     * getItemCount adds at most one row past the events, so any position at or beyond items.size
     * can only be the loading row.
     */
    override fun getItemViewType(position: Int): Int = if (position < items.size) VIEW_TYPE_EVENT else VIEW_TYPE_LOADING

    class EventHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = ViewCompat.requireViewById<ImageView>(view, R.id.image)
        val logo: ImageView = ViewCompat.requireViewById<ImageView>(view, R.id.logo)
        val name: TextView = ViewCompat.requireViewById<TextView>(view, R.id.name)
        val date: TextView = ViewCompat.requireViewById<TextView>(view, R.id.date)
        val bullet: View = ViewCompat.requireViewById<View>(view, R.id.bullet)
        val location: TextView = ViewCompat.requireViewById<TextView>(view, R.id.location)
        val favorite: ImageView = ViewCompat.requireViewById<ImageView>(view, R.id.favorite)
    }

    class LoadingHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * The loading row is an indeterminate ProgressBar built in code, full width and
         * wrap-content tall, so no layout is inflated for it.
         */
        if (viewType == VIEW_TYPE_LOADING) {
            return LoadingHolder(ProgressBar(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                isIndeterminate = true
            })
        }
        val holder = EventHolder(LayoutInflater.from(parent.context).inflate(R.layout.horizontal_list_item_event, parent, false))
        /**
         * The listeners are set once for each holder. getOrNull drops taps that report NO_POSITION
         * (-1) while the holder is detached or being updated, and taps on any index past the list.
         */
        holder.itemView.setOnClickListener { items.getOrNull(holder.bindingAdapterPosition)?.let(onEventClick) }
        /**
         * When onFavoriteClick is null, a tap on the star does nothing.
         */
        holder.favorite.setOnClickListener { items.getOrNull(holder.bindingAdapterPosition)?.let { onFavoriteClick?.invoke(it) } }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder that is not an EventHolder is the loading row. Each bind of it calls
        // onLoadMore again, including the rebind after refresh, or after a submit that keeps
        // hasMore true.
        if (holder !is EventHolder) {
            // The loading row is bound when it scrolls into view: time for the next page.
            onLoadMore()
            return
        }
        val event = items[position]
        event.imageUrl?.let { holder.image.load(it) }
        event.logoUrl?.let { holder.logo.load(it) }
        holder.name.text = event.name
        holder.date.text = event.formattedDate()
        holder.location.text = event.locationText()
        // The bullet separates date and location, so it shows only when both strings are
        // non-empty. For example, a date with an empty location hides it.
        holder.bullet.visibility =
            if (event.formattedDate().isNotEmpty() && event.locationText().isNotEmpty()) View.VISIBLE else View.GONE
        // The star shows only when the adapter was built with showFavorite and with a handler. Its
        // icon is set either way from event.isFavorite: ic_star when true, ic_star_line otherwise.
        holder.favorite.visibility = if (showFavorite && onFavoriteClick != null) View.VISIBLE else View.GONE
        holder.favorite.setImageResource(if (event.isFavorite) R.drawable.ic_star else R.drawable.ic_star_line)
    }

    companion object {
        const val VIEW_TYPE_EVENT = 0
        const val VIEW_TYPE_LOADING = 1
    }
}
