/*
 * Turns an inflated email-validation layout into an EmailValidationBinding by looking up each
 * required child by ID, failing fast on the first one that is absent, then wrapping the root. As a
 * function object it can be passed wherever a (View) -> EmailValidationBinding is expected and
 * called once per inflated root; it keeps no state between calls.
 */
package emailvalidation

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.EmailValidationBinding
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventButton

object EmailValidationBindFunction : (View) -> EmailValidationBinding {
    override fun invoke(view: View): EmailValidationBinding {
        // Lookups run in a fixed order and the first missing ID aborts the whole bind, so if both
        // description and icon were absent the message would name only description. A view found
        // under the ID but of another type makes the nullable cast throw ClassCastException
        // instead.
        val confirmButton = ViewBindings.findChildViewById<View>(view, R.id.confirmButton) as EventButton?
        if (confirmButton == null) {
          throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.confirmButton))
        }
        val description = ViewBindings.findChildViewById<View>(view, R.id.description) as TextView?
        if (description == null) {
          throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.description))
        }
        val descriptionSpam = ViewBindings.findChildViewById<View>(view, R.id.descriptionSpam) as TextView?
        if (descriptionSpam == null) {
          throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.descriptionSpam))
        }
        // The dividers are kept as plain View with no cast, so any view type under these IDs is
        // accepted.
        val dividerBottom = ViewBindings.findChildViewById<View>(view, R.id.dividerBottom)
        if (dividerBottom == null) {
          throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dividerBottom))
        }
        val dividerTop = ViewBindings.findChildViewById<View>(view, R.id.dividerTop)
        if (dividerTop == null) {
          throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dividerTop))
        }
        val email = ViewBindings.findChildViewById<View>(view, R.id.email) as TextView?
        if (email == null) {
          throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.email))
        }
        val emailHeader = ViewBindings.findChildViewById<View>(view, R.id.emailHeader) as TextView?
        if (emailHeader == null) {
          throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.emailHeader))
        }
        val icon = ViewBindings.findChildViewById<View>(view, R.id.icon) as ImageView?
        if (icon == null) {
          throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.icon))
        }
        val loader = ViewBindings.findChildViewById<View>(view, R.id.loader) as ProgressBar?
        if (loader == null) {
          throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.loader))
        }
        val resendButton = ViewBindings.findChildViewById<View>(view, R.id.resendButton) as EventButton?
        if (resendButton == null) {
          throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.resendButton))
        }
        val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar) as LinearLayout?
        if (toolbar == null) {
          throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar))
        }
        // description, descriptionSpam and emailHeader must exist for the checks above to pass,
        // but only the other eight views go into the binding; the root must itself be a
        // ConstraintLayout or this cast throws.
        return EmailValidationBinding(view as ConstraintLayout, confirmButton, dividerBottom, dividerTop, email, icon, loader, resendButton, toolbar)
    }
}
