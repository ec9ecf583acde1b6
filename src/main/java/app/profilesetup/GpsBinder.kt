/*
 * Builds the GPS profile-setup page's binding from its inflated root view: each required child is
 * found by ID, cast to its widget type, and a missing one stops the bind through missingId. The
 * root must be a ScrollView, and the kept children reach the FragmentProfileSetupGpsBinding
 * constructor in a fixed order.
 */
package app.profilesetup

import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.FragmentProfileSetupGpsBinding

object GpsBinder : (View) -> FragmentProfileSetupGpsBinding {
    override fun invoke(p0: View): FragmentProfileSetupGpsBinding {
        val view = p0
        // The elvis only catches a missing view. A view found with this ID but of another widget
        // type fails earlier, with a ClassCastException from the cast.
        val content = ViewBindings.findChildViewById<View>(view, R.id.content) as ConstraintLayout? ?: missingId(view, R.id.content)
        val enableGpsButton = ViewBindings.findChildViewById<View>(view, R.id.enableGpsButton) as EventButton? ?: missingId(view, R.id.enableGpsButton)
        val gpsDescription = ViewBindings.findChildViewById<View>(view, R.id.gpsDescription) as TextView? ?: missingId(view, R.id.gpsDescription)
        val gpsStatus = ViewBindings.findChildViewById<View>(view, R.id.gpsStatus) as TextView? ?: missingId(view, R.id.gpsStatus)
        val signalCircle = ViewBindings.findChildViewById<View>(view, R.id.signalCircle) as ImageView? ?: missingId(view, R.id.signalCircle)
        val signalIcon = ViewBindings.findChildViewById<View>(view, R.id.signalIcon) as ImageView? ?: missingId(view, R.id.signalIcon)
        val skipButton = ViewBindings.findChildViewById<View>(view, R.id.skipButton) as EventButton? ?: missingId(view, R.id.skipButton)
        // The title is looked up only to require it: a layout without it fails here, though the
        // binding does not keep it.
        ViewBindings.findChildViewById<View>(view, R.id.title) as TextView? ?: missingId(view, R.id.title)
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
