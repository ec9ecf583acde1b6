package app.profilesetup

import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.binding.ParticipantBindings
import app.component.SliderFilterBinding

import kotlin.jvm.internal.FunctionReferenceImpl

import nl.meetmijntijd.grandmasmarathon.R

import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.FragmentProfileSetupNotificationsBinding

/**
 * Binds the notifications setup layout, including the two nested slider bindings inside
 * toggleContainer.
 */
class TimetableService(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags),
    (View) -> FragmentProfileSetupNotificationsBinding {

    override fun invoke(p0: View): FragmentProfileSetupNotificationsBinding {
        val rootView = p0
        var id = R.id.content
        val content = rh.l_2.k<ConstraintLayout>(R.id.content, rootView)
        if (content != null) {
            id = R.id.nextButton
            val nextButton = rh.l_2.k<EventButton>(R.id.nextButton, rootView)
            if (nextButton != null) {
                id = R.id.title
                val title = rh.l_2.k<TextView>(R.id.title, rootView)
                if (title != null) {
                    id = R.id.toggleContainer
                    val toggleContainerView = rh.l_2.k<View>(R.id.toggleContainer, rootView)
                    if (toggleContainerView != null) {
                        // toggleId tracks the lookups inside toggleContainer, and those errors are
                        // reported through toggleContainer's resources.
                        var toggleId = R.id.generalUpdates
                        // generalUpdates and liveTrackingUpdates are searched for under
                        // toggleContainer, not under the root.
                        val generalUpdatesView = rh.l_2.k<View>(R.id.generalUpdates, toggleContainerView)
                        if (generalUpdatesView != null) {
                            val generalUpdatesBinding = SliderFilterBinding.bind(generalUpdatesView)
                            val liveTrackingUpdatesView = rh.l_2.k<View>(R.id.liveTrackingUpdates, toggleContainerView)
                            if (liveTrackingUpdatesView != null) {
                                val liveTrackingUpdatesBinding = SliderFilterBinding.bind(liveTrackingUpdatesView)
                                val participantBindings = ParticipantBindings(
                                    toggleContainerView as LinearLayout,
                                    generalUpdatesBinding,
                                    liveTrackingUpdatesBinding,
                                    10,
                                )
                                // The root must be a ScrollView or this cast throws.
                                return FragmentProfileSetupNotificationsBinding(
                                    rootView as ScrollView,
                                    content,
                                    nextButton,
                                    title,
                                    participantBindings,
                                )
                            }
                            // This line is reached only when liveTrackingUpdates is missing. If
                            // generalUpdates is missing, toggleId keeps its first value.
                            toggleId = R.id.liveTrackingUpdates
                        }
                        val missingToggleId = toggleContainerView.resources.getResourceName(toggleId)
                        throw NullPointerException("Missing required view with ID: $missingToggleId")
                    }
                }
            }
        }
        // Names the first top-level view that was missing, which is whichever id was last
        // assigned.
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
