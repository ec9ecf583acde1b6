package category

import androidx.recyclerview.widget.RecyclerView
import explore.ExploreRowsAdapter

/** The category tabs of the explore tab; a tap hands the category to onClick. */
class CategoryAdapter(onClick: (Any?) -> Unit) : ExploreRowsAdapter(onClick) {
    override fun label(holder: RecyclerView.ViewHolder, item: Any?): CharSequence = item.toString()
}
