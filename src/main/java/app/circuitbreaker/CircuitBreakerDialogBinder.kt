/*
 * Builds a CircuitBreakerDialogBinding from an inflated dialog view by looking up each required
 * child by id in a fixed order, stopping at the first one that is missing. A missing child ends in
 * a NullPointerException naming that id's resource. A child found with the wrong type, or a root
 * that isn't a LinearLayoutCompat, throws a ClassCastException from its cast instead.
 */
package app.circuitbreaker

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import app.ui.binding.CircuitBreakerDialogBinding
import androidx.viewbinding.ViewBindings

import nl.meetmijntijd.grandmasmarathon.R

import nu.veldezo.event_core.components.EventButton

class CircuitBreakerDialogBinder : Function1<View, CircuitBreakerDialogBinding> {
    companion object {
        /**
         * One shared instance serves every call, since invoke keeps its only changing value, id,
         * in a local.
         */
        val binder: CircuitBreakerDialogBinder = CircuitBreakerDialogBinder()
    }

    override fun invoke(view: View): CircuitBreakerDialogBinding {
        // Id of the view currently being looked up, reported if it is missing
        var id = R.id.closeAppButton
        // run is inline, so return@lookup leaves only this block and falls through to the throw,
        // while the plain return below leaves invoke with the finished binding.
        run lookup@{
            val closeAppButton = ViewBindings.findChildViewById<View>(view, R.id.closeAppButton) as EventButton?
                ?: return@lookup
            id = R.id.countdown
            val countdown = ViewBindings.findChildViewById<View>(view, R.id.countdown) as TextView?
                ?: return@lookup
            id = R.id.description
            // description and title must exist and be TextViews, but the found views are not
            // passed to the binding.
            ViewBindings.findChildViewById<View>(view, R.id.description) as TextView? ?: return@lookup
            id = R.id.icon
            val icon = ViewBindings.findChildViewById<View>(view, R.id.icon) as ImageView?
                ?: return@lookup
            id = R.id.iconBackground
            val iconBackground = ViewBindings.findChildViewById<View>(view, R.id.iconBackground)
                ?: return@lookup
            id = R.id.progress
            val progress = ViewBindings.findChildViewById<View>(view, R.id.progress) as ProgressBar?
                ?: return@lookup
            id = R.id.title
            ViewBindings.findChildViewById<View>(view, R.id.title) as TextView? ?: return@lookup
            return CircuitBreakerDialogBinding(
                view as LinearLayoutCompat,
                closeAppButton,
                countdown,
                icon,
                iconBackground,
                progress
            )
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
