package app.selfie

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.camera.camera2.internal.z_2
import app.binding.ScreenSectionBinding
import app.binding.SliderFilterBinding
import app.dispatch.ItemEqualityChecker
import app.event.ActiveEvent
import app.imageloader.ImageLoaderProvider
import app.recycler.DiffConfig
import app.recycler.RecyclerListAdapter
import app.recycler.RecyclerViewHolder
import app.render.ViewRenderer
import app.request.RequestBuilder
import app.views.ViewFinder
import com.google.android.gms.internal.measurement.q1_2
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.SelfieOverlay

class OverlayAdapter(config: DiffConfig) : RecyclerListAdapter(config)
{
    /**
     * Only read by dynamic rows. When null, no dynamic bitmap is drawn.
     */
    var participant: Participant? = null

    override fun getItemViewType(position: Int): Int
    {
        val overlay = getItem(position) as SelfieOverlay
        // DYNAMIC_OVERLAY rows use item_overlay_dynamic with LoadingOverlayViewHolder. All others
        // use item_overlay_image with ImageOverlayViewHolder.
        return if (overlay.isDynamic) DYNAMIC_OVERLAY else STATIC_OVERLAY
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int)
    {
        val overlay = getItem(position) as SelfieOverlay

        // onCreateViewHolder only creates these two holder types, so every row matches one branch.
        when (holder)
        {
            is LoadingOverlayViewHolder ->
            {
                val participant = participant
                // Cleared before anything is set, so a recycled row doesn't show the previous
                // item's image while the new one loads.
                holder.clearOverlay()

                val binding = holder.binding

                // Only a participant with overlay details gets the dynamic overlay
                if (participant != null && participant.overlayDetails != null)
                {
                    // Set the dynamic overlay bitmap
                    val dynamicOverlay = ActiveEvent.getDynamicOverlayData()
                    val context = (binding.rootView as FrameLayout).context
                    val overlayView = dynamicOverlay.getOverlayView(context, participant)

                    // The overlay view is rendered to a bitmap synchronously on every bind.
                    val bitmap = ViewRenderer.drawToBitmap(overlayView)
                    (binding.firstView as ImageView).setImageBitmap(bitmap)
                }

                // Set the selected overlay image
                val overlayImage = binding.fourthView as ImageView
                val imageLoader = ImageLoaderProvider.imageLoader(overlayImage.context)
                val request = RequestBuilder(overlayImage.context)
                request.data = overlay.imageUrl
                request.target(overlayImage)
                val context = holder.itemView.context
                // The placeholder shows until the load finishes or fails.
                request.placeholder(q1_2.u(context))
                // The load is asynchronous. The result goes into the target ImageView, not back to
                // this method.
                imageLoader.enqueue(request.build())
            }

            is ImageOverlayViewHolder ->
            {
                val overlayImage = holder.binding.imageView as ImageView
                val imageLoader = ImageLoaderProvider.imageLoader(overlayImage.context)
                val request = RequestBuilder(overlayImage.context)
                request.data = overlay.imageUrl
                request.target(overlayImage)
                val context = holder.itemView.context
                request.placeholder(q1_2.u(context))
                imageLoader.enqueue(request.build())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder
    {
        // Starts at overlayImage, the last lookup in both chains. A null there falls through to
        // the throw with this ID still set.
        var missingId = R.id.overlayImage
        // Any view type other than DYNAMIC_OVERLAY builds the static layout.
        if (viewType == DYNAMIC_OVERLAY)
        {
            val view = z_2.i(parent, R.layout.item_overlay_dynamic, parent, false)
            val dynamicOverlayImage = ViewFinder.find(R.id.dynamicOverlayImage, view) as ImageView?
            if (dynamicOverlayImage != null)
            {
                val loader = ViewFinder.find(R.id.loader, view) as ProgressBar?
                if (loader != null)
                {
                    if ((ViewFinder.find(R.id.loadingOverlay, view) as FrameLayout?) != null)
                    {
                        val overlayImage = ViewFinder.find(R.id.overlayImage, view) as ImageView?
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
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        val view = z_2.i(parent, R.layout.item_overlay_image, parent, false)
        val loader = ViewFinder.find(R.id.loader, view) as ProgressBar?
        if (loader != null)
        {
            if ((ViewFinder.find(R.id.loadingOverlay, view) as FrameLayout?) != null)
            {
                val overlayImage = ViewFinder.find(R.id.overlayImage, view) as ImageView?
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
        // These values only need to differ. onCreateViewHolder tests for DYNAMIC_OVERLAY alone.
        private const val DYNAMIC_OVERLAY = 0

        @JvmField
        val DIFF_CALLBACK = ItemEqualityChecker(11)
    }
}
