package app.common

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Holders for rows a list does not know. */
object ViewHolders {
    /** An empty row in [parent]. */
    fun create(parent: ViewGroup): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(View(parent.context)) {}
}
