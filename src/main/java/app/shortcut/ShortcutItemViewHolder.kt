package app.shortcut

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ThreeTextBinding
import extensions.onItemClick

/**
 * One row of the shortcut list (layout item_info). A tap on the row passes its adapter position to
 * [action].
 */
class ShortcutItemViewHolder(
    val binding: ThreeTextBinding,
    action: (Int) -> Any?
) : RecyclerView.ViewHolder(binding.rootLayout) {

    init {
        onItemClick(this, action)
    }
}
