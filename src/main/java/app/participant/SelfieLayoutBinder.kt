/*
 * Builds the selfie page's view binding by looking up each required child view in turn, and throws
 * as soon as one is missing, naming that view's resource.
 */
package app.participant

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import nl.meetmijntijd.grandmasmarathon.R
import nu.veldezo.event_core.databinding.FragmentShareResultSelfiePageBinding

object SelfieLayoutBinder {
    fun bind(view: View): FragmentShareResultSelfiePageBinding {
        // id always holds the last id searched, so the error below names the first view that was
        // not found.
        var id = R.id.map
        val map = ViewBindings.findChildViewById<FragmentContainerView>(view, id)
        if (map != null) {
            id = R.id.mapCard
            // mapCard must exist, but it is not passed to the binding.
            if (ViewBindings.findChildViewById<CardView>(view, id) != null) {
                id = R.id.overlayImage
                val overlayImage = ViewBindings.findChildViewById<ImageView>(view, id)
                if (overlayImage != null) {
                    id = R.id.raceLoader
                    val raceLoader = ViewBindings.findChildViewById<ProgressBar>(view, id)
                    if (raceLoader != null) {
                        id = R.id.raceLoadingOverlay
                        val raceLoadingOverlay = ViewBindings.findChildViewById<FrameLayout>(view, id)
                        if (raceLoadingOverlay != null) {
                            // The root must be a ConstraintLayout; any other type fails this cast
                            // with ClassCastException.
                            return FragmentShareResultSelfiePageBinding(
                                view as ConstraintLayout,
                                map,
                                overlayImage,
                                raceLoader,
                                raceLoadingOverlay,
                            )
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its name for
        // the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
