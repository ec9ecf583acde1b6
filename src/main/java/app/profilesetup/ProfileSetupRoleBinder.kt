/*
 * Binds the role choice page. Content, next button, subtitle, title and the toggle container must
 * all exist under the ScrollView root, or binding throws a NullPointerException naming the missing
 * id. The toggle container's three children (individual, organizer, timing_account) are looked up
 * inside that container and passed with it to one section binding.
 */
package app.profilesetup

import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ScreenSectionBinding
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.FragmentProfileSetupRoleBinding
import views.ViewBindingHelper

object ProfileSetupRoleBinder : (View) -> FragmentProfileSetupRoleBinding {

    override fun invoke(p0: View): FragmentProfileSetupRoleBinding {
        val content = ViewBindingHelper.findChildViewById(R.id.content, p0) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + p0.resources.getResourceName(R.id.content))
        val nextButton = ViewBindingHelper.findChildViewById(R.id.nextButton, p0) as EventButton? ?: throw NullPointerException("Missing required view with ID: " + p0.resources.getResourceName(R.id.nextButton))
        // As with title below, only the presence check matters here; the found view is not kept.
        ViewBindingHelper.findChildViewById(R.id.subtitle, p0) as TextView? ?: throw NullPointerException("Missing required view with ID: " + p0.resources.getResourceName(R.id.subtitle))
        ViewBindingHelper.findChildViewById(R.id.title, p0) as TextView? ?: throw NullPointerException("Missing required view with ID: " + p0.resources.getResourceName(R.id.title))
        // toggleContainer is kept as a plain group; it is wrapped in its own section binding (variant 21).
        val toggleContainer = ViewBindingHelper.findChildViewById(R.id.toggleContainer, p0) ?: throw NullPointerException("Missing required view with ID: " + p0.resources.getResourceName(R.id.toggleContainer))
        // These three lookups have no presence check of their own, so whatever findViewById
        // returns under toggleContainer goes into the section binding as is.
        val toggleContainerBinding = ScreenSectionBinding(toggleContainer as ViewGroup, toggleContainer.findViewById<View>(R.id.individual), toggleContainer.findViewById<View>(R.id.organizer), toggleContainer.findViewById<View>(R.id.timing_account), 21)
        return FragmentProfileSetupRoleBinding(p0 as ScrollView, content, nextButton, toggleContainerBinding)
    }
}
