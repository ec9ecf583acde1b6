package recycler

import androidx.recyclerview.widget.RecyclerView

/** The holder type of the ItemListAdapter lists, whose rows are of several holder classes. */
typealias ItemViewHolder = RecyclerView.ViewHolder
