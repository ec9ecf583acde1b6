package category

import androidx.recyclerview.widget.RecyclerView
import explore.ExploreRowsAdapter
import nu.veldezo.event_core.data.model.Sport

/** The category tabs of the explore tab, sports by name; a tap hands the category to onClick. */
class CategoryAdapter(onClick: (Any?) -> Unit) : ExploreRowsAdapter(onClick) {
    override fun label(holder: RecyclerView.ViewHolder, item: Any?): CharSequence =
        holder.itemView.context.getString(Sport.valueOf(item as String).nameRes)
}
