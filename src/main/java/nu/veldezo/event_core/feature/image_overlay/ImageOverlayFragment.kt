package nu.veldezo.event_core.feature.image_overlay

import androidx.fragment.app.Fragment
import navigation.lazyNavController

/** The image overlay screen opened from the timeline (argument "type", an [ImageOverlayType]). */
class ImageOverlayFragment : Fragment() {

    /** The screen's NavController (its close button navigates up). */
    val navigator = lazyNavController(this)
}
