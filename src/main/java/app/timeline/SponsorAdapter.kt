/*
 * Shows Sponsor items as cards with a logo, loaded through Coil from imageUrl, and an optional
 * name line. showTitles is fixed at construction and toggles both the name and its divider on
 * every row. Holders are built by inflating item_timeline_sponsor, checking the card, image, title
 * and titleDivider children in turn, and wrapping them in an ImageDividerBinding and an
 * ItemViewHolder with a callback built from this adapter.
 */
package app.timeline

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import app.dispatch.ItemEqualityChecker
import app.settings.units.MultiActionLambda
import app.list.ItemViewHolder
import android.view.View
import androidx.viewbinding.ViewBindings
import app.ui.binding.ImageDividerBinding
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Sponsor

class SponsorAdapter(
    val showTitles: Boolean,
    val onSponsorClick: (Sponsor) -> Unit
) : ListAdapter<Sponsor, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        @JvmField
        val DIFF_CALLBACK = ItemEqualityChecker(26) as androidx.recyclerview.widget.DiffUtil.ItemCallback<Sponsor>
    }

    /**
     * Each lookup first records its id in missingId, so a failed lookup throws a
     * NullPointerException naming that resource. titleDivider is fetched as a plain View because
     * any view type will do.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val callback = MultiActionLambda(18, this)
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_timeline_sponsor, parent, false)
        var missingId = R.id.card
        if ((ViewBindings.findChildViewById<View>(view, R.id.card) as CardView?) != null) {
            missingId = R.id.image
            val image = ViewBindings.findChildViewById<View>(view, R.id.image) as ImageView?
            if (image != null) {
                missingId = R.id.title
                val title = ViewBindings.findChildViewById<View>(view, R.id.title) as TextView?
                if (title != null) {
                    missingId = R.id.titleDivider
                    val titleDivider = ViewBindings.findChildViewById<View>(view, R.id.titleDivider)
                    if (titleDivider != null) {
                        val binding = ImageDividerBinding(view as ConstraintLayout, image, title, titleDivider, 2)
                        return ItemViewHolder(binding, callback)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Inside apply, imageUrl and name refer to the Sponsor at this position. Holders that are
        // not ItemViewHolder are skipped.
        getItem(position).apply {
            if (holder is ItemViewHolder) {
                val binding = holder.binding
                val image = binding.iconImage
                // The request is queued asynchronously, so the logo appears only when Coil
                // finishes loading; imageUrl is passed to it unchanged.
                val imageLoader = Coil.imageLoader(image.context)
                val request = ImageRequest.Builder(image.context)
                request.data(imageUrl)
                imageLoader.enqueue(request.target(image).build())
                binding.titleText.apply {
                    text = name
                    // Title and divider visibility both come from the one flag, so they are always
                    // shown or hidden together across the whole list.
                    isVisible = showTitles
                }
                binding.dividerView.isVisible = showTitles
            }
        }
    }
}
