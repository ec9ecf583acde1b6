package nu.veldezo.event_core.feature.image_overlay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import app.event.ActiveEvent
import app.feature.dispatch.ClickDispatcher
import coil.Coil
import coil.request.ImageRequest
import navigation.lazyNavController
import nl.meetmijntijd.grandmasmarathon.R

/**
 * The image overlay screen opened from the timeline (argument "type", an [ImageOverlayType]): the
 * welcome on an event's first visit shows the event's image, and its close button goes back.
 */
class ImageOverlayFragment : Fragment() {

    /** The screen's NavController (its close button navigates up). */
    val navigator = lazyNavController(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_image_overlay, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val image = ViewCompat.requireViewById<ImageView>(view, R.id.image)
        image.setImageResource(R.drawable.image_overlay_placeholder)
        // The placeholder stays where the event has no image or it can't be loaded.
        val imageUrl = ActiveEvent.eventStateFlow.value?.imageUrl
        if (imageUrl != null) {
            val request = ImageRequest.Builder(image.context).data(imageUrl)
                .placeholder(R.drawable.image_overlay_placeholder).error(R.drawable.image_overlay_placeholder)
            Coil.imageLoader(image.context).enqueue(request.target(image).build())
        }
        ViewCompat.requireViewById<View>(view, R.id.close).setOnClickListener(ClickDispatcher(13, this))
    }
}
