package tour

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ThreeTextBinding

/** One page of the profile tour (layout pager_item_tour): image, title and subtitle. */
class TourItemViewHolder(val binding: ThreeTextBinding) : RecyclerView.ViewHolder(binding.root)
