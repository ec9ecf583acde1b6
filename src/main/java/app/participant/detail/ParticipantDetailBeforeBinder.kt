package app.participant.detail

import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.ParticipantDetailBeforeBinding
import views.ViewFinder

object ParticipantDetailBeforeBinder {

    /**
     * A function reference to bind, exposed in place of the private function.
     */
    val BINDING_FACTORY = ::bind

    private fun bind(view: View): ParticipantDetailBeforeBinding {
        // Holds the ID of the most recent lookup, so the final exception names the view that was
        // missing.
        var id: Int
        // Views are looked up in a fixed order, and the first one that is missing stops the chain.
        // A view of the wrong type makes the cast throw ClassCastException.
        val daysLeft = ViewFinder.findChildViewById((R.id.daysLeft).also { id = it }, view) as TextView?
        if (daysLeft != null) {
            val daysUnit = ViewFinder.findChildViewById((R.id.daysUnit).also { id = it }, view) as TextView?
            if (daysUnit != null) {
                // These views only need to be present; they are not passed to the binding.
                if ((ViewFinder.findChildViewById((R.id.distanceAmount).also { id = it }, view) as TextView?) != null) {
                    if ((ViewFinder.findChildViewById((R.id.distanceDescription).also { id = it }, view) as TextView?) != null) {
                        val dividerDistancePace = ViewFinder.findChildViewById((R.id.dividerDistancePace).also { id = it }, view)
                        if (dividerDistancePace != null) {
                            val dividerPaceFinish = ViewFinder.findChildViewById((R.id.dividerPaceFinish).also { id = it }, view)
                            if (dividerPaceFinish != null) {
                                val dividerTimeLeft = ViewFinder.findChildViewById((R.id.dividerTimeLeft).also { id = it }, view)
                                if (dividerTimeLeft != null) {
                                    if ((ViewFinder.findChildViewById((R.id.finish).also { id = it }, view) as TextView?) != null) {
                                        if ((ViewFinder.findChildViewById((R.id.finishDescription).also { id = it }, view) as TextView?) != null) {
                                            if ((ViewFinder.findChildViewById((R.id.notStartedText).also { id = it }, view) as TextView?) != null) {
                                                if ((ViewFinder.findChildViewById((R.id.pace).also { id = it }, view) as TextView?) != null) {
                                                    if ((ViewFinder.findChildViewById((R.id.paceDescription).also { id = it }, view) as TextView?) != null) {
                                                        if ((ViewFinder.findChildViewById((R.id.personalUrlPager).also { id = it }, view) as ComposeView?) != null) {
                                                            val showOnMapButton = ViewFinder.findChildViewById((R.id.showOnMapButton).also { id = it }, view) as EventButton?
                                                            if (showOnMapButton != null) {
                                                                val timeLeft = ViewFinder.findChildViewById((R.id.timeLeft).also { id = it }, view) as TextView?
                                                                if (timeLeft != null) {
                                                                    // The root must be a ConstraintLayout, otherwise
                                                                    // this cast throws.
                                                                    return ParticipantDetailBeforeBinding(
                                                                        view as ConstraintLayout,
                                                                        daysLeft,
                                                                        daysUnit,
                                                                        dividerDistancePace,
                                                                        dividerPaceFinish,
                                                                        dividerTimeLeft,
                                                                        showOnMapButton,
                                                                        timeLeft,
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id then holds the ID of that lookup.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }
}
