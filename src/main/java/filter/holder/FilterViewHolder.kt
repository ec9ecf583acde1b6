package filter.holder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.dispatch.SettingsSwitchListener

/**
 * A row of FilterAdapter: its [binding], the [listener] its changes go to (with the row's option
 * and the new value) and its [type], the onBindViewHolder branch that binds it (6: a toggle).
 */
class FilterViewHolder(
    val binding: ViewBinding,
    val listener: SettingsSwitchListener,
    val type: Int = 6,
) : RecyclerView.ViewHolder(binding.root)
