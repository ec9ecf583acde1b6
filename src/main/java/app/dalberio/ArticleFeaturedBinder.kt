/*
 * Builds the featured article binding from an inflated view by finding eight child views by id,
 * casting each to its widget type and passing seven of them to the binding constructor. An absent
 * id throws NullPointerException with the resource name, and a view of the wrong type throws
 * ClassCastException from the cast. Lookups run in a fixed order, so the first missing id is the
 * one reported.
 */
package app.dalberio

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import nl.meetmijntijd.grandmasmarathon.R

import nu.veldezo.event_core.components.EventButton
import app.ui.binding.ArticleFeaturedBinding
import androidx.viewbinding.ViewBindings


/**
 * Binds a view to an [ArticleFeaturedBinding], failing when a required child view is missing
 */
object ArticleFeaturedBinder : (View) -> ArticleFeaturedBinding {
    override fun invoke(view: View): ArticleFeaturedBinding {
        val id = R.id.actionButton
        // Both the action button and the share button must be EventButton instances to match the
        // binding's field types.
        val actionButton = ViewBindings.findChildViewById<View>(view, id) as EventButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val id2 = R.id.articleText
        val articleText = ViewBindings.findChildViewById<View>(view, id2) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id2))
        val id3 = R.id.featuredTag
        // The featured tag must be present, but it is not stored in the binding.
        ViewBindings.findChildViewById<View>(view, id3) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id3))
        val id4 = R.id.image
        val image = ViewBindings.findChildViewById<View>(view, id4) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id4))
        val id5 = R.id.shareButton
        val shareButton = ViewBindings.findChildViewById<View>(view, id5) as EventButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id5))
        val id6 = R.id.subtitle
        val subtitle = ViewBindings.findChildViewById<View>(view, id6) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id6))
        val id7 = R.id.time
        val time = ViewBindings.findChildViewById<View>(view, id7) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id7))
        val id8 = R.id.title
        val title = ViewBindings.findChildViewById<View>(view, id8) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id8))
        // The root must be a ConstraintLayout, or this cast throws after all the child checks have
        // passed.
        return ArticleFeaturedBinding(view as ConstraintLayout, actionButton, articleText, image, shareButton, subtitle, time, title)
    }
}
