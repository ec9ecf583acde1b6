/*
 * Turns an inflated article bottom sheet view into its binding by finding each required child by
 * id and casting it to its widget type. A missing child throws NullPointerException naming the
 * resource, so a layout mismatch fails at bind time.
 */
package app.dalberio

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentContainerView

import nl.meetmijntijd.grandmasmarathon.R

import nu.veldezo.event_core.databinding.FragmentArticleBottomSheetBinding
import androidx.viewbinding.ViewBindings


/**
 * Binds a view to a [FragmentArticleBottomSheetBinding], failing when a required child view is missing
 */
object ArticleBottomSheetBinder : (View) -> FragmentArticleBottomSheetBinding {
    override fun invoke(view: View): FragmentArticleBottomSheetBinding {
        val id = R.id.container
        val container = ViewBindings.findChildViewById<View>(view, id) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val id2 = R.id.content
        // The content view must exist, but it is not kept; the binding receives only the container
        // and the loader.
        ViewBindings.findChildViewById<View>(view, id2) as FragmentContainerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id2))
        val id3 = R.id.loader
        val loader = ViewBindings.findChildViewById<View>(view, id3) as ProgressBar?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id3))
        // The root itself must be a NestedScrollView, or this cast throws.
        return FragmentArticleBottomSheetBinding(view as NestedScrollView, container, loader)
    }
}
