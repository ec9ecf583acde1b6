/*
 * Lists ListShortcut items as cards showing an optional icon, a title and a subtitle. ListAdapter
 * diffs submitted lists through DIFF_CALLBACK. Each holder is built by inflating
 * item_timeline_info, checking its four child views, and wrapping them in a ThreeTextBinding and a
 * BackgroundTintViewHolder together with a callback built from this adapter.
 */
package app.timeline

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.ItemEqualityChecker
import app.settings.units.MultiActionLambda
import app.list.BackgroundTintViewHolder
import android.view.View
import androidx.viewbinding.ViewBindings
import app.ui.binding.ThreeTextBinding
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.ListShortcut

class ShortcutAdapter(
    val onShortcutClick: (ListShortcut) -> Unit
) : ListAdapter<ListShortcut, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * There is only one view type, so viewType is ignored. missingId follows the lookup order, so
     * the exception names the first child view not found.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val callback = MultiActionLambda(17, this)
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_timeline_info, parent, false)
        var missingId = R.id.card
        if ((ViewBindings.findChildViewById<View>(view, R.id.card) as CardView?) != null) {
            missingId = R.id.icon
            val icon = ViewBindings.findChildViewById<View>(view, R.id.icon) as ImageView?
            if (icon != null) {
                missingId = R.id.subtitle
                val subtitle = ViewBindings.findChildViewById<View>(view, R.id.subtitle) as TextView?
                if (subtitle != null) {
                    missingId = R.id.title
                    val title = ViewBindings.findChildViewById<View>(view, R.id.title) as TextView?
                    if (title != null) {
                        val binding = ThreeTextBinding(view as ConstraintLayout, icon, subtitle, title, 2)
                        return BackgroundTintViewHolder(binding, callback)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns a BackgroundTintViewHolder, so this cast matches
        // every holder this adapter creates.
        val binding = (holder as BackgroundTintViewHolder).binding
        val shortcut = getItem(position)
        // The icon resource is set only when the shortcut has an icon; with a null icon this bind
        // leaves the image view as it was.
        shortcut.icon?.let {
            binding.iconImage.setImageResource(it.imageRes)
        }
        // The title goes into the binding's second text field and the subtitle into the first.
        binding.secondText.text = shortcut.title
        binding.firstText.text = shortcut.subtitle
    }

    companion object {
        /**
         * An unchecked cast narrows the shared equality checker to ListShortcut items, as
         * ListAdapter requires.
         */
        val DIFF_CALLBACK = ItemEqualityChecker(25) as androidx.recyclerview.widget.DiffUtil.ItemCallback<ListShortcut>
    }
}
