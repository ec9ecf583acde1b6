package app.profilesetup

import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.FragmentProfileSetupGpsBinding

/**
 * Builds the binding for the GPS setup page. A missing id throws NullPointerException naming that
 * resource.
 */
object GpsBinder : (View) -> FragmentProfileSetupGpsBinding {
    override fun invoke(p0: View): FragmentProfileSetupGpsBinding {
        val view = p0
        val content = rh.l_2.k(R.id.content, view) as ConstraintLayout? ?: missingId(view, R.id.content)
        val enableGpsButton = rh.l_2.k(R.id.enableGpsButton, view) as EventButton? ?: missingId(view, R.id.enableGpsButton)
        val gpsDescription = rh.l_2.k(R.id.gpsDescription, view) as TextView? ?: missingId(view, R.id.gpsDescription)
        val gpsStatus = rh.l_2.k(R.id.gpsStatus, view) as TextView? ?: missingId(view, R.id.gpsStatus)
        val signalCircle = rh.l_2.k(R.id.signalCircle, view) as ImageView? ?: missingId(view, R.id.signalCircle)
        val signalIcon = rh.l_2.k(R.id.signalIcon, view) as ImageView? ?: missingId(view, R.id.signalIcon)
        val skipButton = rh.l_2.k(R.id.skipButton, view) as EventButton? ?: missingId(view, R.id.skipButton)
        // The title is only checked for presence and type. It is not kept in the binding.
        rh.l_2.k(R.id.title, view) as TextView? ?: missingId(view, R.id.title)
        // Root must be a ScrollView. Pass arguments in the constructor's order: the two
        // EventButtons and the two ImageViews share types, so a swap would compile and bind the
        // wrong views.
        return FragmentProfileSetupGpsBinding(
            view as ScrollView,
            content,
            enableGpsButton,
            gpsDescription,
            gpsStatus,
            signalCircle,
            signalIcon,
            skipButton,
        )
    }

    private fun missingId(view: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
