package app.splits

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import nu.veldezo.event_core.databinding.ItemSplitBinding
import nu.veldezo.event_core.databinding.ItemSportTransitionBinding

/** Holder of the column header row; its texts are fixed in the layout. */
class SplitHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

/** Holder of one split row. */
class SplitViewHolder(val binding: ItemSplitBinding) : RecyclerView.ViewHolder(binding.root)

/** Holder of the row that starts a sport, with the transition time before it. */
class TransitionViewHolder(val binding: ItemSportTransitionBinding) : RecyclerView.ViewHolder(binding.root)
