/*
 * Binds the privacy choice page's layout. Every listed child id must be present under the root, or
 * binding throws a NullPointerException naming the missing resource, and the root itself must be a
 * ScrollView.
 */
package app.profilesetup

import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.FragmentProfileSetupPrivacyBinding
import views.ViewBindingHelper

object ProfileSetupPrivacyBinder : (View) -> FragmentProfileSetupPrivacyBinding {

    override fun invoke(p0: View): FragmentProfileSetupPrivacyBinding {
        val content = ViewBindingHelper.findChildViewById(R.id.content, p0) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + p0.resources.getResourceName(R.id.content))
        // The description, image and title lookups keep no result; they only make binding fail
        // when one of these views is missing.
        ViewBindingHelper.findChildViewById(R.id.description, p0) as TextView? ?: throw NullPointerException("Missing required view with ID: " + p0.resources.getResourceName(R.id.description))
        ViewBindingHelper.findChildViewById(R.id.image, p0) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + p0.resources.getResourceName(R.id.image))
        val privateButton = ViewBindingHelper.findChildViewById(R.id.privateButton, p0) as EventButton? ?: throw NullPointerException("Missing required view with ID: " + p0.resources.getResourceName(R.id.privateButton))
        val publicButton = ViewBindingHelper.findChildViewById(R.id.publicButton, p0) as EventButton? ?: throw NullPointerException("Missing required view with ID: " + p0.resources.getResourceName(R.id.publicButton))
        // The root cast comes after the content and button lookups, so a missing child is reported
        // before a wrong root type.
        val root = p0 as ScrollView
        ViewBindingHelper.findChildViewById(R.id.title, p0) as TextView? ?: throw NullPointerException("Missing required view with ID: " + p0.resources.getResourceName(R.id.title))
        return FragmentProfileSetupPrivacyBinding(root, content, privateButton, publicButton, root)
    }
}
