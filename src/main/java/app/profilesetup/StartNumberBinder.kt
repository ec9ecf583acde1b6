/*
 * Builds the start-number page's binding with the same find, cast and fail-on-missing pattern. The
 * nested startNumberLayout is found as a plain View and turned by StartNumberBinding.bind into a
 * nested binding.
 */
package app.profilesetup

import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.FragmentProfileSetupStartNumberBinding
import app.ui.binding.StartNumberBinding

object StartNumberBinder : (View) -> FragmentProfileSetupStartNumberBinding {
    override fun invoke(p0: View): FragmentProfileSetupStartNumberBinding {
        val view = p0
        val connectButton = ViewBindings.findChildViewById<View>(view, R.id.connectButton) as EventButton? ?: missingId(view, R.id.connectButton)
        val content = ViewBindings.findChildViewById<View>(view, R.id.content) as ConstraintLayout? ?: missingId(view, R.id.content)
        // The root cast comes after connectButton and content are found, so a missing one of those
        // is reported before a wrong root type.
        val scrollView = view as ScrollView
        val skipButton = ViewBindings.findChildViewById<View>(view, R.id.skipButton) as EventButton? ?: missingId(view, R.id.skipButton)
        val startNumberLayoutView = ViewBindings.findChildViewById<View>(view, R.id.startNumberLayout) ?: missingId(view, R.id.startNumberLayout)
        val startNumberLayout = StartNumberBinding.bind(startNumberLayoutView)
        // subtitle is only required to exist and is not kept.
        ViewBindings.findChildViewById<View>(view, R.id.subtitle) as TextView? ?: missingId(view, R.id.subtitle)
        val title = ViewBindings.findChildViewById<View>(view, R.id.title) as TextView? ?: missingId(view, R.id.title)
        // scrollView is passed twice, as the root and as a separate field, both the same object.
        return FragmentProfileSetupStartNumberBinding(
            scrollView,
            connectButton,
            content,
            scrollView,
            skipButton,
            startNumberLayout,
            title,
        )
    }

    private fun missingId(view: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
