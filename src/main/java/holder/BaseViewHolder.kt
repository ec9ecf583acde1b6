package holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Base of the list view holders: a RecyclerView holder for the item's root view. */
abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
