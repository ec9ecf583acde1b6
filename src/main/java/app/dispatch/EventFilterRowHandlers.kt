package app.dispatch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.event.CountryViewHolder
import app.locale.LocaleRegistry
import app.ui.binding.LinearImageBinding
import nl.meetmijntijd.grandmasmarathon.R
import viewholder.DateRangeViewHolder

/**
 * Row click of the date presets (code 0, target a DateRangeAdapter): picks the range at the
 * position, or clears the date when the selected one is tapped again.
 */
class AdapterActionHandler(private val code: Int, private val target: Any) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val adapter = target as DateRangeAdapter
        val range = adapter.ranges.getOrNull(position) ?: return
        adapter.listener(if (range == adapter.selectedRange) null else range)
    }
}

/**
 * Typed text of the country field (code 3): an emptied field clears the country, a country's full
 * name (any case) selects it.
 */
class TextChangeHandler(private val code: Int, private val holder: CountryViewHolder) : (String) -> Unit {
    override fun invoke(text: String) {
        if (text.isEmpty()) {
            holder.callback(null)
            return
        }
        LocaleRegistry.countries.find { it.displayName().equals(text.trim(), ignoreCase = true) }?.let(holder.callback)
    }
}

/**
 * The sport rows of the filter sheet's sport section: a check and the sport's name; a tap toggles
 * the sport through the section's FilterActionHandler (type 0).
 */
class SportFilterAdapter(val listener: FilterActionHandler) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** getItemCount reads this list, so it must hold exactly the rows on screen. */
    val items = arrayListOf<SportItem>()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The rows share the date preset rows' layout: a check icon and a label.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_date_range, parent, false)
        val checkbox: ImageView = ViewBindings.findChildViewById(view, R.id.checkbox)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.checkbox))
        val rangeText: TextView = ViewBindings.findChildViewById(view, R.id.rangeText)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rangeText))
        val holder = DateRangeViewHolder(LinearImageBinding(view as LinearLayout, checkbox, rangeText, 0), null)
        view.setOnClickListener { items.getOrNull(holder.bindingAdapterPosition)?.let(listener) }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        with((holder as DateRangeViewHolder).binding) {
            labelText.setText(item.sport.nameRes)
            iconImage.setImageResource(if (item.selected) R.drawable.check_line_24 else 0)
        }
    }
}
