package app.dispatch

import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import model.UnitSection
import nu.veldezo.event_core.global.Feature
import prefs.Preferences

/**
 * Plain list of the settings sub-screens: unit sections (title and one radio button per option)
 * and features (title, checked when enabled, switched by a tap). update and submitList replace the rows through
 * FilterDiffCallback; a tap on a row hands its item to onItemClick.
 */
class SettingsItemAdapter(
    val onItemClick: (Any?) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: MutableList<Any?> = mutableListOf()

    fun update(newItems: List<*>) {
        val diff = DiffUtil.calculateDiff(FilterDiffCallback(this, newItems, 3))
        items.clear()
        items.addAll(newItems)
        diff.dispatchUpdatesTo(this)
    }

    fun submitList(newItems: List<*>) = update(newItems)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder.itemView as LinearLayout
        val context = row.context
        val item = items[position]
        row.removeAllViews()
        row.setOnClickListener { onItemClick(item) }
        when (item) {
            is UnitSection -> {
                row.addView(TextView(context).apply { setText(item.titleRes) })
                val group = RadioGroup(context)
                item.options.forEach { option ->
                    group.addView(RadioButton(context).apply {
                        setText(option.titleRes)
                        // The first (metric) option is the unit until one is chosen.
                        isChecked = (Preferences.defaultPreferences.getString(item.key, null) ?: item.options.first().value.name) == option.value.name
                        setOnClickListener { onItemClick(option) }
                    })
                }
                row.addView(group)
            }
            is Feature -> row.addView(CheckBox(context).apply {
                text = item.title
                isChecked = item.isEnabled()
                // A tap switches the feature in the preferences and the feature registry.
                setOnClickListener { app.account.LambdaDispatcher(13)(item) }
            })
            else -> row.addView(TextView(context).apply { text = item.toString() })
        }
    }
}
