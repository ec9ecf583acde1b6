package extensions

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Calls [onClick] with the holder's adapter position when its item view is clicked. */
fun onItemClick(holder: RecyclerView.ViewHolder, onClick: (Int) -> Any?) {
    onViewClick(holder, holder.itemView, onClick)
}

/** Calls [onClick] with the holder's adapter position when [view], a view of the holder, is clicked. */
fun onViewClick(holder: RecyclerView.ViewHolder, view: View, onClick: (Int) -> Any?) {
    view.setOnClickListener { onClick(holder.bindingAdapterPosition) }
}
