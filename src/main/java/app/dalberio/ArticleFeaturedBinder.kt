package app.dalberio

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import nl.meetmijntijd.grandmasmarathon.R

import nu.veldezo.event_core.components.EventButton
import app.ui.binding.ArticleFeaturedBinding

import views.ViewUtils

/**
 * Binds a view to an [ArticleFeaturedBinding], failing when a required child view is missing
 */
object ArticleFeaturedBinder : (View) -> ArticleFeaturedBinding {
    override fun invoke(view: View): ArticleFeaturedBinding {
        val id = R.id.actionButton
        // Lookups run in order, so an error names the first missing view in this order. The
        // message uses the full resource name from getResourceName.
        val actionButton = ViewUtils.findChildViewById(id, view) as EventButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val id2 = R.id.articleText
        val articleText = ViewUtils.findChildViewById(id2, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id2))
        val id3 = R.id.featuredTag
        // featuredTag is looked up only to require that it exists. It is not passed to the
        // binding.
        ViewUtils.findChildViewById(id3, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id3))
        val id4 = R.id.image
        val image = ViewUtils.findChildViewById(id4, view) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id4))
        val id5 = R.id.shareButton
        val shareButton = ViewUtils.findChildViewById(id5, view) as EventButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id5))
        val id6 = R.id.subtitle
        val subtitle = ViewUtils.findChildViewById(id6, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id6))
        val id7 = R.id.time
        val time = ViewUtils.findChildViewById(id7, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id7))
        val id8 = R.id.title
        val title = ViewUtils.findChildViewById(id8, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id8))
        // Arguments must follow the binding constructor's order: the root first, then the seven
        // stored views. The root must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        return ArticleFeaturedBinding(view as ConstraintLayout, actionButton, articleText, image, shareButton, subtitle, time, title)
    }
}
