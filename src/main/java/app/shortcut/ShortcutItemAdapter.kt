/*
 * Shows shortcuts in a RecyclerView, one item_info row per ListShortcut. Rows are diffed by
 * DIFF_CALLBACK, so a submitted list updates only changed rows. onCreateViewHolder inflates and
 * checks the row layout, wraps it in a ThreeTextBinding and holds that in a
 * ShortcutItemViewHolder. onBindViewHolder then fills that binding from the item at the position.
 */
package app.shortcut

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.ItemEqualityChecker
import androidx.viewbinding.ViewBindings
import app.ui.binding.ThreeTextBinding
import app.settings.units.MultiActionLambda
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.ListShortcut

class ShortcutItemAdapter(
    val listener: ShortcutListCallback
) : ListAdapter<ListShortcut, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left untouched.
        if (holder !is ShortcutItemViewHolder) {
            return
        }

        val item = getItem(position)

        val binding = holder.binding
        
        // The drawable is set only when an icon exists. A recycled row whose new item has no icon
        // keeps its old drawable but is hidden.
        binding.iconImage.isVisible = item.icon != null
        item.icon?.let { binding.iconImage.setImageResource(it.imageRes) }
        
        binding.secondText.text = item.title
        binding.firstText.text = item.subtitle
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val action = MultiActionLambda(4, this)
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_info, parent, false)
        // The card view is not kept, but the lookup still makes a layout without it fail here with
        // the named id.
        ViewBindings.findChildViewById<View>(view, R.id.card) as CardView?
            ?: missing(view, R.id.card)
        val icon = ViewBindings.findChildViewById<View>(view, R.id.icon) as ImageView?
            ?: missing(view, R.id.icon)
        val subtitle = ViewBindings.findChildViewById<View>(view, R.id.subtitle) as TextView?
            ?: missing(view, R.id.subtitle)
        val title = ViewBindings.findChildViewById<View>(view, R.id.title) as TextView?
            ?: missing(view, R.id.title)
        val binding = ThreeTextBinding(view as ConstraintLayout, icon, subtitle, title, 1)
        return ShortcutItemViewHolder(binding, action)
    }

    private fun missing(view: View, id: Int): Nothing {
        throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(id)}"
        )
    }

    companion object {
        val DIFF_CALLBACK = ItemEqualityChecker(18) as androidx.recyclerview.widget.DiffUtil.ItemCallback<ListShortcut>
    }
}
