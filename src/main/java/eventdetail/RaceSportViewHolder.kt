package eventdetail

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ThreeTextBinding

/** A row of the event detail's race list: icon, distance and name, through [binding]. */
class RaceSportViewHolder(@JvmField val binding: ThreeTextBinding) : RecyclerView.ViewHolder(binding.root)
