package app.ranking

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SpaceRowBinding
import common.AdapterCallback
import extensions.onItemClick

/** A ranking chip; a tap reports the holder's position to [clickHandler]. */
class RankingItemViewHolder(val binding: SpaceRowBinding, clickHandler: AdapterCallback) : RecyclerView.ViewHolder(binding.root) {
    init {
        onItemClick(this) { position -> clickHandler.invoke(position) }
    }
}
