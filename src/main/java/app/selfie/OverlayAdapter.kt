/*
 * Shows selfie overlays in a diffed list and picks one of two item layouts from each overlay's
 * isDynamic flag. A dynamic item draws the current participant's overlay view into a bitmap and
 * also loads the overlay image. A static item only loads the image. Images load through Coil into
 * the item's ImageView with a placeholder, and recycle clears the previous load before each
 * dynamic rebind. Holders are built by looking up the required child views by ID, and a missing
 * view makes creation fail with that view's ID.
 */
package app.selfie

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.view.LayoutInflater
import app.binding.ScreenSectionBinding
import app.binding.SliderFilterBinding
import app.dispatch.ItemEqualityChecker
import app.event.ActiveEvent
import coil.Coil
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.render.ViewRenderer
import coil.request.ImageRequest
import androidx.viewbinding.ViewBindings
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.SelfieOverlay

class OverlayAdapter(config: AsyncDifferConfig<Any>) : ListAdapter<Any, RecyclerView.ViewHolder>(config)
{
    /**
     * Read only at bind time. Setting it triggers no rebind, so items already bound keep their old
     * dynamic image until the adapter is notified.
     */
    var participant: Participant? = null

    override fun getItemViewType(position: Int): Int
    {
        // Every list element must be a SelfieOverlay. Any other element throws ClassCastException
        // here and in onBindViewHolder.
        val overlay = getItem(position) as SelfieOverlay
        // Dynamic overlays map to type 0 and static ones to type 1. onCreateViewHolder checks only
        // for 0, so any other value gets the static layout.
        return if (overlay.isDynamic) DYNAMIC_OVERLAY else STATIC_OVERLAY
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        val overlay = getItem(position) as SelfieOverlay

        when (holder)
        {
            is LoadingOverlayViewHolder ->
            {
                // Copied to a local because a var property can't be smart-cast after the null
                // checks below.
                val participant = participant
                // Clears the holder's previous load and image so that a reused holder doesn't show
                // the old overlay while the new one loads.
                holder.recycle()

                val binding = holder.binding

                // Only a participant with overlay details gets the dynamic overlay
                if (participant != null && participant.overlayDetails != null)
                {
                    // Set the dynamic overlay bitmap
                    val dynamicOverlay = ActiveEvent.getDynamicOverlayData()
                    val context = (binding.rootView as FrameLayout).context
                    // The view is built for this participant and drawn to a bitmap at once, so the
                    // item shows a snapshot that changes only when the item is bound again.
                    val overlayView = dynamicOverlay.getOverlayView(context, participant)

                    val bitmap = ViewRenderer.drawToBitmap(overlayView)
                    (binding.firstView as ImageView).setImageBitmap(bitmap)
                }
                else
                {
                    (binding.firstView as ImageView).setImageBitmap(null)
                }

                // Set the selected overlay image
                val overlayImage = binding.fourthView as ImageView
                val imageLoader = Coil.imageLoader(overlayImage.context)
                val request = ImageRequest.Builder(overlayImage.context)
                request.data(overlay.imageUrl)
                request.target(overlayImage)
                val context = holder.itemView.context
                request.placeholder(overlayPlaceholder(context))
                // enqueue returns at once. Coil shows the placeholder until the image arrives, and
                // because the request targets overlayImage, recycle can cancel it.
                imageLoader.enqueue(request.build())
            }

            is ImageOverlayViewHolder ->
            {
                val overlayImage = holder.binding.imageView as ImageView
                val imageLoader = Coil.imageLoader(overlayImage.context)
                val request = ImageRequest.Builder(overlayImage.context)
                request.data(overlay.imageUrl)
                request.target(overlayImage)
                val context = holder.itemView.context
                request.placeholder(overlayPlaceholder(context))
                // Same request as the dynamic branch, without the rendered participant bitmap.
                imageLoader.enqueue(request.build())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        // Defaults to overlayImage because that is the one lookup whose failure reaches the throw
        // without setting its own ID.
        var missingId = R.id.overlayImage
        if (viewType == DYNAMIC_OVERLAY)
        {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_overlay_dynamic, parent, false)
            val dynamicOverlayImage = ViewBindings.findChildViewById<View>(view, R.id.dynamicOverlayImage) as ImageView?
            if (dynamicOverlayImage != null)
            {
                val loader = ViewBindings.findChildViewById<View>(view, R.id.loader) as ProgressBar?
                if (loader != null)
                {
                    // loadingOverlay is checked only for presence and is not passed to the
                    // binding.
                    if ((ViewBindings.findChildViewById<View>(view, R.id.loadingOverlay) as FrameLayout?) != null)
                    {
                        val overlayImage = ViewBindings.findChildViewById<View>(view, R.id.overlayImage) as ImageView?
                        if (overlayImage != null)
                        {
                            val root = view as FrameLayout
                            val binding = SliderFilterBinding(root, dynamicOverlayImage, loader, overlayImage, root)
                            return LoadingOverlayViewHolder(binding)
                        }
                    }
                    else
                    {
                        missingId = R.id.loadingOverlay
                    }
                }
                else
                {
                    missingId = R.id.loader
                }
            }
            else
            {
                missingId = R.id.dynamicOverlayImage
            }
            // For example, a dynamic layout without loader finds dynamicOverlayImage, sets
            // missingId to loader, and the message names that resource.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        // Any view type other than 0 inflates this layout, and dynamicOverlayImage is not looked
        // up here.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_overlay_image, parent, false)
        val loader = ViewBindings.findChildViewById<View>(view, R.id.loader) as ProgressBar?
        if (loader != null)
        {
            if ((ViewBindings.findChildViewById<View>(view, R.id.loadingOverlay) as FrameLayout?) != null)
            {
                val overlayImage = ViewBindings.findChildViewById<View>(view, R.id.overlayImage) as ImageView?
                if (overlayImage != null)
                {
                    val root = view as FrameLayout
                    val binding = ScreenSectionBinding(root, loader, overlayImage, root, 10)
                    return ImageOverlayViewHolder(binding)
                }
            }
            else
            {
                missingId = R.id.loadingOverlay
            }
        }
        else
        {
            missingId = R.id.loader
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    companion object
    {
        private const val STATIC_OVERLAY = 1
        private const val DYNAMIC_OVERLAY = 0

        @JvmField
        val DIFF_CALLBACK = ItemEqualityChecker(11)
    }
}
