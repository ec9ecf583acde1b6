package explore

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.weather.WeatherForecastSport

/**
 * A plain list of one-line rows for the explore tab's lists; a tap hands the row's item to
 * onClick. label gives the text of an item.
 */
abstract class ExploreRowsAdapter(
    val onClick: (Any?) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** getItemCount reads this list, so it must hold exactly the rows on screen. */
    val items: MutableList<Any?> = mutableListOf()

    /** The selected item, drawn as selected; null for none. */
    var selected: Any? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun submit(newItems: List<*>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    abstract fun label(holder: RecyclerView.ViewHolder, item: Any?): CharSequence

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        val holder = object : RecyclerView.ViewHolder(view) {}
        view.setOnClickListener { items.getOrNull(holder.bindingAdapterPosition)?.let(onClick) }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView as TextView).text = label(holder, item)
        holder.itemView.isSelected = item == selected
    }
}

/** The highlighted events at the top of the explore tab; a tap opens the event. */
class ExploreHighlightAdapter(onClick: (Any?) -> Unit) : ExploreRowsAdapter(onClick) {
    override fun label(holder: RecyclerView.ViewHolder, item: Any?): CharSequence = (item as Event).name
}

/** The sports the explore tab filters its weather by; a tap selects the sport. */
class ExploreFilterAdapter(onClick: (Any?) -> Unit) : ExploreRowsAdapter(onClick) {
    init {
        submit(WeatherForecastSport.entries)
    }

    override fun label(holder: RecyclerView.ViewHolder, item: Any?): CharSequence =
        holder.itemView.context.getString((item as WeatherForecastSport).stringRes)
}
