/*
 * Draws each EventFilterMapItem in items as one chip: replaceItems swaps the list and redraws,
 * onBindViewHolder sets the label by preset type plus the selected state, and each holder's click
 * listener, set once, looks up its row at tap time.
 */
package app.zallevik

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.EventFilterPreset
import nu.veldezo.event_core.data.model.EventFilterPresetCountry
import nu.veldezo.event_core.data.model.EventFilterPresetFinished
import nu.veldezo.event_core.data.model.EventFilterPresetSport
import nu.veldezo.event_core.data.model.EventFilterPresetToday
import nu.veldezo.event_core.data.model.EventFilterPresetUpcoming

/** A filter preset above the event list; selected when it is the applied one. */
data class EventFilterMapItem(val preset: EventFilterPreset, val selected: Boolean)

/**
 * The preset chips above the event list. A tap hands the chip's preset to onPresetClick.
 */
class EventFilterMapItemAdapter(
    val onPresetClick: (Any?) -> Unit,
) : RecyclerView.Adapter<EventFilterMapItemAdapter.PresetHolder>() {

    val items = arrayListOf<EventFilterMapItem>()

    class PresetHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = ViewCompat.requireViewById<TextView>(view, R.id.text)
    }

    /** Replaces the chips. */
    fun replaceItems(newItems: List<EventFilterMapItem>) {
        items.clear()
        items.addAll(newItems)
        // notifyDataSetChanged redraws every chip, as the old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PresetHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_events_overview_header, parent, false)
        val holder = PresetHolder(view)
        // The row is looked up when tapped, so a recycled holder reports its current row;
        // getOrNull drops a tap while the position is NO_POSITION (-1) or past the list's end.
        view.setOnClickListener { items.getOrNull(holder.bindingAdapterPosition)?.let { onPresetClick(it.preset) } }
        return holder
    }

    override fun onBindViewHolder(holder: PresetHolder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context
        // Sport presets use their sport's name resource, country presets the upper-cased code
        // ("de" becomes "DE"), and any other preset type gets an empty label.
        holder.text.text = when (val preset = item.preset) {
            is EventFilterPresetSport -> context.getString(preset.sport.nameRes)
            is EventFilterPresetCountry -> preset.countryCode.uppercase()
            is EventFilterPresetToday -> context.getString(R.string.events_overview_header_today)
            is EventFilterPresetUpcoming -> context.getString(R.string.events_overview_header_upcoming)
            is EventFilterPresetFinished -> context.getString(R.string.events_overview_header_finished)
            else -> ""
        }
        // isSelected is set on every bind, so a recycled chip does not keep the previous row's
        // state.
        holder.itemView.isSelected = item.selected
    }
}
