/*
 * Shows one featured entry. bindFeatured first clears the previous image, then queues a new image
 * load and fills the title, subtitle and relative-time texts. Item clicks go to onFeaturedClicked,
 * and recycle() is used both when the holder is rebound and when callers release it.
 */
package app.list

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.misc.RecycleAware
import extensions.onItemClick
import datetime.formatRelativeTime
import holder.BaseViewHolder
import imageload.ImageRequests
import imageloader.ImageLoaders
import imagerequest.ImageRequestBuilder
import nu.veldezo.event_core.data.model.ListUpdate
import requestmanager.RequestManagers
import app.binding.SliderFilterBinding

class FeaturedViewHolder(
    val binding: SliderFilterBinding,
    onFeaturedClicked: (Int) -> Any?,
) : BaseViewHolder(binding.root as ConstraintLayout), RecycleAware {
    init {
        onItemClick(this, onFeaturedClicked)
    }

    override fun recycle() {
        val image = binding.image as ImageView
        RequestManagers.with(image).clear()
        (binding.image as ImageView).setImageDrawable(null)
    }

    fun bindFeatured(featured: ListUpdate.Featured) {
        // Clearing first stops an earlier load from landing in the view after the new one is
        // queued, which matters when a reused holder is rebound quickly.
        recycle()

        val image = binding.image as ImageView
        val imageLoader = ImageLoaders.get(image.context)
        val request = ImageRequestBuilder(image.context)
        request.data = featured.image
        ImageRequests.enqueueInto(request, image, imageLoader)

        (binding.mainView as TextView).text = featured.title
        (binding.secondaryText as TextView).text = featured.subtitle

        val context = (binding.root as ConstraintLayout).context
        (binding.tertiaryText as TextView).text = formatRelativeTime(featured.date, context)
    }

    companion object {
        /**
         * View type key for adapters that show this holder.
         */
        const val VIEW_TYPE = 0
    }
}
