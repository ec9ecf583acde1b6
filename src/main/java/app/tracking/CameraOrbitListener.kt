/*
 * Rotates a map camera on each animation frame, taking the bearing from wall-clock time since
 * startTime rather than from the animator's fraction. The orbit speed therefore stays at
 * degreesPerSecond whatever the animator's duration or frame rate.
 */
package app.tracking

import android.animation.ValueAnimator
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import g9.h_2
import timber.log.Timber

/**
 * Turns the camera around [target] from [startBearing] at [degreesPerSecond]
 * while the animation runs.
 */
class CameraOrbitListener(
    val startTime: Long,
    val degreesPerSecond: Double,
    val startBearing: Float,
    val target: LatLng,
    val zoom: Float,
    val tilt: Float,
    val cameraMap: h_2,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val elapsed = System.currentTimeMillis() - startTime
        val degrees = (elapsed / 1000.0) * degreesPerSecond
        // The bearing wraps with %: for example, a start of 350 with 2.5 s elapsed at 8 degrees
        // per second adds 20, giving 370 % 360 = 10.
        val bearing = (startBearing + degrees.toFloat()) % 360f
        try {
            Preconditions.checkNotNull(target, "location must not be null.")
            val position = CameraPosition(target, zoom, tilt, bearing)
            (cameraMap.b as GoogleMap).moveCamera(CameraUpdateFactory.newCameraPosition(position))
        } catch (exception: Exception) {
            // The exception is only logged, so a failed frame leaves the listener in place and the
            // next update tries again.
            Timber.e("Error during camera rotation: " + exception.message)
        }
    }
}
