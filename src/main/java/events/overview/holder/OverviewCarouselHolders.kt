package events.overview.holder

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardPairBinding
import app.ui.binding.FlowBinding
import app.ui.binding.HorizontalListItemShowAllBinding
import extensions.onItemClick
import extensions.onViewClick
import nu.veldezo.event_core.feature.events_overview.model.ShowAllItem

/** The "show all" tile's click handler, given the tile's item. */
typealias ShowAllClickListener = (ShowAllItem) -> Unit

/**
 * An event card of an overview section: a tap passes the position to [onEventAction], a tap on
 * the star to [onFavoriteAction].
 */
class EventViewHolder(
    val binding: FlowBinding,
    val onEventAction: (Int) -> Unit,
    val onFavoriteAction: (Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /** Wires the card and its star to this holder's position. */
    fun bindListeners() {
        onItemClick(this, onEventAction)
        onViewClick(this, binding.leftIcon, onFavoriteAction)
    }
}

/** The "show all" tile; a tap passes its position to [onShowAllAction]. */
class ShowAllViewHolder(
    val binding: HorizontalListItemShowAllBinding,
    val onShowAllAction: (Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        onItemClick(this, onShowAllAction)
    }
}

/** A scrolling sport tile; a tap passes its position to [onClick]. */
class SportViewHolder(val binding: CardPairBinding, val onClick: (Any) -> Unit) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        onItemClick(this, onClick)
    }
}

/** A fixed-width sport tile; a tap passes its position to [onClick]. */
class SportFixedViewHolder(val binding: CardPairBinding, val onClick: (Any) -> Unit) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        onItemClick(this, onClick)
    }
}
