package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import nl.meetmijntijd.grandmasmarathon.R

/**
 * Navigation to the live-tracking map (the tracking destination's participantId, raceId and
 * isFromTile arguments). The graph has no action to it yet, so actionId is the destination id.
 */
public data class TrackingDirections(
  public val participantId: Long = -1L,
  public val raceId: Long = -1L,
  public val isFromTile: Boolean = false,
) : NavDirections {
  public override val actionId: Int
  	get() = R.id.tracking

  public override val arguments: Bundle
  	get() {
    val bundle = Bundle()
    bundle.putLong("participantId", participantId)
    bundle.putLong("raceId", raceId)
    bundle.putBoolean("isFromTile", isFromTile)
    return bundle
  }
}

/**
 * The tracking directions that [kind] picks: 3 from the tile, 4 for participant [a] in race [b],
 * any other (7: the shortcut and the tab) the plain map.
 */
fun trackingDirections(kind: Int, a: Long, b: Long): NavDirections = when (kind) {
  3 -> TrackingDirections(isFromTile = true)
  4 -> TrackingDirections(a, b)
  else -> TrackingDirections()
}
