/*
 * Binds the notifications setup layout to FragmentProfileSetupNotificationsBinding. It finds
 * content, nextButton, title and the toggle container on the root, then two toggle rows inside
 * that container. Each row is bound with SliderFilterBinding.bind, and the container and both rows
 * are grouped into ParticipantBindings. Extending FunctionReferenceImpl lets INSTANCE act as a
 * function reference to bind wherever a (View) -> Any? is expected.
 */
package app.profilesetup

import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import app.binding.ParticipantBindings
import app.binding.SliderFilterBinding

import kotlin.jvm.internal.FunctionReferenceImpl

import nl.meetmijntijd.grandmasmarathon.R

import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.FragmentProfileSetupNotificationsBinding

class TimetableService(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags),
    (View) -> Any? {

    /**
     * id tracks the current lookup on the root and toggleId the current lookup inside the toggle
     * container. Whichever lookup fails leaves its id in place for the error message.
     */
    override fun invoke(p0: View): FragmentProfileSetupNotificationsBinding {
        val rootView = p0
        var id = R.id.content
        val content = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.content)
        if (content != null) {
            id = R.id.nextButton
            val nextButton = ViewBindings.findChildViewById<EventButton>(rootView, R.id.nextButton)
            if (nextButton != null) {
                id = R.id.title
                val title = ViewBindings.findChildViewById<TextView>(rootView, R.id.title)
                if (title != null) {
                    id = R.id.toggleContainer
                    val toggleContainerView = ViewBindings.findChildViewById<View>(rootView, R.id.toggleContainer)
                    if (toggleContainerView != null) {
                        var toggleId = R.id.generalUpdates
                        // The toggle rows are searched under toggleContainerView, not the root.
                        // Their missing-id message uses that view's resources.
                        val generalUpdatesView = ViewBindings.findChildViewById<View>(toggleContainerView, R.id.generalUpdates)
                        if (generalUpdatesView != null) {
                            val generalUpdatesBinding = SliderFilterBinding.bind(generalUpdatesView)
                            val liveTrackingUpdatesView = ViewBindings.findChildViewById<View>(toggleContainerView, R.id.liveTrackingUpdates)
                            if (liveTrackingUpdatesView != null) {
                                val liveTrackingUpdatesBinding = SliderFilterBinding.bind(liveTrackingUpdatesView)
                                // The toggle container must be a LinearLayout, or the cast throws
                                // ClassCastException.
                                val participantBindings = ParticipantBindings(
                                    toggleContainerView as LinearLayout,
                                    generalUpdatesBinding,
                                    liveTrackingUpdatesBinding,
                                    10,
                                )
                                return FragmentProfileSetupNotificationsBinding(
                                    rootView as ScrollView,
                                    content,
                                    nextButton,
                                    title,
                                    participantBindings,
                                )
                            }
                            // Reached only when liveTrackingUpdates is missing, so the message
                            // names it. When generalUpdates is missing, toggleId keeps its first
                            // value.
                            toggleId = R.id.liveTrackingUpdates
                        }
                        val missingToggleId = toggleContainerView.resources.getResourceName(toggleId)
                        throw NullPointerException("Missing required view with ID: $missingToggleId")
                    }
                }
            }
        }
        // Reached when content, nextButton, title or the toggle container is missing; id names the
        // first of them not found.
        val missingId = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }

    companion object {
        @JvmField
        val INSTANCE = TimetableService(
            1,
            FragmentProfileSetupNotificationsBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentProfileSetupNotificationsBinding;",
            0,
        )
    }
}
