package emailvalidation

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.EmailValidationBinding
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.components.EventButton

/**
 * Binds the email validation layout. Every listed id is required: the first missing one throws
 * NullPointerException with its resource name, so layout errors surface at bind time.
 */
object EmailValidationBindFunction : (View) -> EmailValidationBinding {
    override fun invoke(view: View): EmailValidationBinding {
        // The nullable cast lets a missing view reach the null check, but a view of another type
        // still throws ClassCastException here.
        val confirmButton = rh.l_2.k(R.id.confirmButton, view) as EventButton?
        if (confirmButton == null) {
          throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.confirmButton))
        }
        val description = rh.l_2.k(R.id.description, view) as TextView?
        if (description == null) {
          throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.description))
        }
        val descriptionSpam = rh.l_2.k(R.id.descriptionSpam, view) as TextView?
        if (descriptionSpam == null) {
          throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.descriptionSpam))
        }
        // There is no cast here, so the dividers may be any View subclass.
        val dividerBottom = rh.l_2.k(R.id.dividerBottom, view)
        if (dividerBottom == null) {
          throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dividerBottom))
        }
        val dividerTop = rh.l_2.k(R.id.dividerTop, view)
        if (dividerTop == null) {
          throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dividerTop))
        }
        val email = rh.l_2.k(R.id.email, view) as TextView?
        if (email == null) {
          throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.email))
        }
        val emailHeader = rh.l_2.k(R.id.emailHeader, view) as TextView?
        if (emailHeader == null) {
          throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.emailHeader))
        }
        val icon = rh.l_2.k(R.id.icon, view) as ImageView?
        if (icon == null) {
          throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.icon))
        }
        val loader = rh.l_2.k(R.id.loader, view) as ProgressBar?
        if (loader == null) {
          throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.loader))
        }
        val resendButton = rh.l_2.k(R.id.resendButton, view) as EventButton?
        if (resendButton == null) {
          throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.resendButton))
        }
        val toolbar = rh.l_2.k(R.id.toolbar, view) as LinearLayout?
        if (toolbar == null) {
          throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar))
        }
        // The root itself must be a ConstraintLayout, or this cast throws.
        return EmailValidationBinding(view as ConstraintLayout, confirmButton, dividerBottom, dividerTop, email, icon, loader, resendButton, toolbar)
    }
}
