package overview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nu.veldezo.event_core.data.model.Event

/**
 * The events of the overview, one row each: the name, and the date and city below it. A tap
 * passes the event to [onClick].
 */
class EventsOverviewAdapter(private val onClick: (Event) -> Unit) :
    ListAdapter<Event, EventsOverviewAdapter.EventViewHolder>(EventDiff) {

    class EventViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById<TextView>(android.R.id.text1)!!
        val details: TextView = view.findViewById<TextView>(android.R.id.text2)!!
    }

    /** The overview's list declares no layout manager, so the rows are laid out one under another. */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder =
        EventViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
        )

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        val event = getItem(position)
        holder.name.text = event.name
        holder.details.text = listOf(event.formattedDate(), event.locationText()).filter { it.isNotEmpty() }.joinToString(" · ")
        holder.itemView.setOnClickListener { onClick(event) }
    }

    private object EventDiff : DiffUtil.ItemCallback<Event>() {
        override fun areItemsTheSame(oldItem: Event, newItem: Event): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Event, newItem: Event): Boolean = oldItem == newItem
    }
}
