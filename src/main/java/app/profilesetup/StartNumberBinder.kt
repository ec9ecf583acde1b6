package app.profilesetup

import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.FragmentProfileSetupStartNumberBinding
import app.ui.binding.StartNumberBinding

/**
 * Builds the binding for the start number page. A missing id throws NullPointerException naming
 * that resource.
 */
object StartNumberBinder : (View) -> FragmentProfileSetupStartNumberBinding {
    override fun invoke(p0: View): FragmentProfileSetupStartNumberBinding {
        val view = p0
        val connectButton = rh.l_2.k(R.id.connectButton, view) as EventButton? ?: missingId(view, R.id.connectButton)
        val content = rh.l_2.k(R.id.content, view) as ConstraintLayout? ?: missingId(view, R.id.content)
        // The root ScrollView is passed twice: as the binding's root and as its scroll view field.
        val scrollView = view as ScrollView
        val skipButton = rh.l_2.k(R.id.skipButton, view) as EventButton? ?: missingId(view, R.id.skipButton)
        // No cast here. The included layout is bound through StartNumberBinding, which checks its
        // own children.
        val startNumberLayoutView = rh.l_2.k(R.id.startNumberLayout, view) ?: missingId(view, R.id.startNumberLayout)
        val startNumberLayout = StartNumberBinding.bind(startNumberLayoutView)
        // The subtitle is only checked for presence and type.
        rh.l_2.k(R.id.subtitle, view) as TextView? ?: missingId(view, R.id.subtitle)
        val title = rh.l_2.k(R.id.title, view) as TextView? ?: missingId(view, R.id.title)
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
