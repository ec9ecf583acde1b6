package app.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.meetmijntijd.grandmasmarathon.R

/**
 * Navigation from the timeline to the image overlay screen. type is an ImageOverlayType constant
 * (an enum, so Serializable) and is stored under "type".
 */
public data class ImageOverlayDirections(public val type: Serializable) : NavDirections {
  public override val actionId: Int
  	get() = R.id.action_timeline_to_imageOverlayFragment

  public override val arguments: Bundle
  	get() {
    val bundle = Bundle()
    bundle.putSerializable("type", type)
    return bundle
  }

  public override fun toString(): String = "ActionTimelineToImageOverlayFragment(type=" + type + ")"
}
