/*
 * Builds the newsletter bottom-sheet binding from an inflated view by looking up each required
 * child in turn. Before each lookup the id is stored in i, so when a lookup returns null the
 * nested ifs fall through and i still names the view that was missing.
 */
package Qe

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.FragmentNewsletterBottomSheetBinding

class NewsletterBindingFunction : Function1<View, FragmentNewsletterBottomSheetBinding> {

    override fun invoke(p0: View): FragmentNewsletterBottomSheetBinding {
        var i = R.id.container
        val constraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(p0, R.id.container)
        if (constraintLayout != null) {
            i = R.id.description
            val composeView = ViewBindings.findChildViewById<ComposeView>(p0, R.id.description)
            if (composeView != null) {
                i = R.id.image
                // The image view must be present but is not passed to the binding constructor.
                if (ViewBindings.findChildViewById<ImageView>(p0, R.id.image) != null) {
                    i = R.id.loader
                    val progressBar = ViewBindings.findChildViewById<ProgressBar>(p0, R.id.loader)
                    if (progressBar != null) {
                        i = R.id.signUpButton
                        val eventButton = ViewBindings.findChildViewById<EventButton>(p0, R.id.signUpButton)
                        if (eventButton != null) {
                            i = R.id.skipButton
                            val eventButton2 = ViewBindings.findChildViewById<EventButton>(p0, R.id.skipButton)
                            if (eventButton2 != null) {
                                i = R.id.title
                                val textView = ViewBindings.findChildViewById<TextView>(p0, R.id.title)
                                if (textView != null) {
                                    // The root is cast to NestedScrollView, so a root of another
                                    // type throws ClassCastException rather than the missing-view
                                    // exception.
                                    return FragmentNewsletterBottomSheetBinding(p0 as NestedScrollView, constraintLayout, composeView, progressBar, eventButton, eventButton2, textView)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the stored id into a readable
        // name for the message.
        val resourceName = p0.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
