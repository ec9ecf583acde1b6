package app.timeline

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.camera2.internal.z_2
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.ItemEqualityChecker
import app.settings.units.MultiActionLambda
import app.list.BackgroundTintViewHolder
import app.view.ViewFinder
import app.ui.binding.ThreeTextBinding
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.ListShortcut

/**
 * The adapter has a single view type, so every shortcut uses item_timeline_info.
 */
class ShortcutAdapter(
    val onShortcutClick: (ListShortcut) -> Unit
) : ListAdapter<ListShortcut, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * The required children are checked in order: card, icon, subtitle, title. card must exist but
     * is not kept in ThreeTextBinding, and the exception names the first one missing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val callback = MultiActionLambda(17, this)
        val view = z_2.i(parent, R.layout.item_timeline_info, parent, false)
        var missingId = R.id.card
        if ((ViewFinder.findChildView(R.id.card, view) as CardView?) != null) {
            missingId = R.id.icon
            val icon = ViewFinder.findChildView(R.id.icon, view) as ImageView?
            if (icon != null) {
                missingId = R.id.subtitle
                val subtitle = ViewFinder.findChildView(R.id.subtitle, view) as TextView?
                if (subtitle != null) {
                    missingId = R.id.title
                    val title = ViewFinder.findChildView(R.id.title, view) as TextView?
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
        // The cast holds because onCreateViewHolder only ever returns BackgroundTintViewHolder.
        val binding = (holder as BackgroundTintViewHolder).binding
        val shortcut = getItem(position)
        shortcut.icon?.let {
            binding.icon.setImageResource(it.imageRes)
        }
        binding.title.text = shortcut.title
        binding.subtitle.text = shortcut.subtitle
    }

    companion object {
        val DIFF_CALLBACK = ItemEqualityChecker<ListShortcut>(25)
    }
}
