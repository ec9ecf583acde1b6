/*
 * Builds a ParticipantDetailBeforeBinding from an inflated root view by looking up each required
 * child by id in a fixed order. Each lookup must succeed before the next one runs, and the first
 * null ends the nesting and falls through to one throw. The id variable is overwritten before
 * every lookup, so the thrown message names the view that was missing. BINDING_FACTORY hands the
 * private bind out as a (View) -> ParticipantDetailBeforeBinding function.
 */
package app.participant.detail

import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.ParticipantDetailBeforeBinding
import androidx.viewbinding.ViewBindings

object ParticipantDetailBeforeBinder {

    /**
     * A function reference, so callers can bind a view without access to the private method; each
     * call runs a fresh set of lookups.
     */
    val BINDING_FACTORY = ::bind

    private fun bind(view: View): ParticipantDetailBeforeBinding {
        // Holds the id of the most recent lookup; because the search stops at the first null, it
        // is the missing view's id when the final throw runs.
        var id: Int
        // The as TextView? cast keeps null for an absent view but throws ClassCastException if a
        // view with this id exists and is of another type.
        val daysLeft = ViewBindings.findChildViewById<View>(view, (R.id.daysLeft).also { id = it }) as TextView?
        if (daysLeft != null) {
            val daysUnit = ViewBindings.findChildViewById<View>(view, (R.id.daysUnit).also { id = it }) as TextView?
            if (daysUnit != null) {
                // These lookups only need to find the view, yet a null from any of them still
                // aborts the bind like a missing kept view.
                if ((ViewBindings.findChildViewById<View>(view, (R.id.distanceAmount).also { id = it }) as TextView?) != null) {
                    if ((ViewBindings.findChildViewById<View>(view, (R.id.distanceDescription).also { id = it }) as TextView?) != null) {
                        // The dividers are taken as plain Views with no cast, so a view of any
                        // type with this id is accepted.
                        val dividerDistancePace = ViewBindings.findChildViewById<View>(view, (R.id.dividerDistancePace).also { id = it })
                        if (dividerDistancePace != null) {
                            val dividerPaceFinish = ViewBindings.findChildViewById<View>(view, (R.id.dividerPaceFinish).also { id = it })
                            if (dividerPaceFinish != null) {
                                val dividerTimeLeft = ViewBindings.findChildViewById<View>(view, (R.id.dividerTimeLeft).also { id = it })
                                if (dividerTimeLeft != null) {
                                    if ((ViewBindings.findChildViewById<View>(view, (R.id.finish).also { id = it }) as TextView?) != null) {
                                        if ((ViewBindings.findChildViewById<View>(view, (R.id.finishDescription).also { id = it }) as TextView?) != null) {
                                            if ((ViewBindings.findChildViewById<View>(view, (R.id.notStartedText).also { id = it }) as TextView?) != null) {
                                                if ((ViewBindings.findChildViewById<View>(view, (R.id.pace).also { id = it }) as TextView?) != null) {
                                                    if ((ViewBindings.findChildViewById<View>(view, (R.id.paceDescription).also { id = it }) as TextView?) != null) {
                                                        if ((ViewBindings.findChildViewById<View>(view, (R.id.personalUrlPager).also { id = it }) as ComposeView?) != null) {
                                                            val showOnMapButton = ViewBindings.findChildViewById<View>(view, (R.id.showOnMapButton).also { id = it }) as EventButton?
                                                            if (showOnMapButton != null) {
                                                                val timeLeft = ViewBindings.findChildViewById<View>(view, (R.id.timeLeft).also { id = it }) as TextView?
                                                                if (timeLeft != null) {
                                                                    // The root itself is cast to ConstraintLayout, which
                                                                    // throws ClassCastException for any other root type;
                                                                    // seven of the found children are passed in.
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
        // Reached only when some lookup returned null; getResourceName turns the saved id into its
        // full resource name for the message.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }
}
