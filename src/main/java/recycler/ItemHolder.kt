package recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The row holder base of app.base's LinearRowViewHolder and RowViewHolder, on the row's root view. */
abstract class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
