package app.tracking

import dialog.DialogBuilder
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

/**
 * TrackingFragmentAction's tracking kinds (0, 1, 9), split off because the rest of that merged
 * class copies Compose internals. Bound callback on [receiver]; [kind] selects which action runs.
 */
class TrackingGpsAction(val kind: Int, private val receiver: Any) : () -> Any? {
  /**
   * Each kind casts receiver to a fixed type, so a receiver of the wrong type throws
   * ClassCastException.
   */
  override fun invoke(): Any? {
    when (kind) {
      // GpsStartAction's callback once the session is recorded: the GPS service runs, as on resume.
      9 -> return TrackingMapAction(receiver as TrackingMapFragment, 20).invoke()
      1 -> {
          val fragment = receiver as TrackingMapFragment
          fragment.restartGps()
          return Unit
        }
      0 -> {
          val fragment = receiver as TrackingMapFragment
          // requireContext throws if the fragment is not attached.
          val context = fragment.requireContext()
          val builder = DialogBuilder(context)
          builder.icon(R.drawable.ic_reset, null)
          builder.title(R.string.restart_gps_dialog_title)
          builder.message(R.string.restart_gps_dialog_message)
          // Restarting happens only through the positive button's callback; cancel just dismisses.
          builder.positiveButton(R.string.general_restart, FragmentCallback(fragment, 5))
          builder.negativeButton(R.string.general_cancel)
          builder.show()
          return Unit
        }
    }
    // Other kinds belong to TrackingFragmentAction and do nothing here.
    return Unit
  }
}
